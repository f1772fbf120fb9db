// Stand-in for NeoForge 21.1, not NeoForge's code: a mod's block tags, under tags/block/.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block> {
    /**
     * Ignores modId and existingFileHelper; NeoForge uses the helper to check that referenced tags
     * exist.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                             String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, "block", lookupProvider, BuiltInRegistries.BLOCK::getKey);
    }
}
