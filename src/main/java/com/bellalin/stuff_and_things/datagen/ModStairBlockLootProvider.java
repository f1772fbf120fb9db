/*
 * Generates a block loot table for every stair block from StairBlocks. Each stair gets one of
 * three tables, tried in order: one that drops it only with silk touch or a wrench; one that drops
 * a substitute block otherwise, when its path has an unsilked drop base that resolves to a
 * substitute; or a plain self-drop. Substitutes are looked up in the mod's own layer, slab or
 * stair registries first, then in the vanilla registry. getKnownBlocks lists the same stairs that
 * generate() covers.
 */
package com.bellalin.stuff_and_things.datagen;

import com.bellalin.stuff_and_things.StuffAndThings;
import com.bellalin.stuff_and_things.block.LayeredBlocks;
import com.bellalin.stuff_and_things.block.SlabBlocks;
import com.bellalin.stuff_and_things.block.StairBlocks;
import com.bellalin.stuff_and_things.util.ModTags;
import com.bellalin.stuff_and_things.util.SpecialBlockTextureRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModStairBlockLootProvider extends BlockLootSubProvider {
    protected ModStairBlockLootProvider(HolderLookup.Provider registries) {
        // The empty set exempts no item from explosion decay, so every applyExplosionDecay drop
        // can be lost to an explosion. Enabling all feature flags keeps any block from being
        // skipped as disabled.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    /**
     * Resolves base + suffix to a block, or null. The suffix picks the mod registry, and any
     * suffix other than the layer and slab ones goes to StairBlocks. For example, base "oak" with
     * "_stairs" tries StairBlocks.get("oak") first, then minecraft:oak_stairs.
     */
    private static Block substituteFor(String base, String suffix) {
        DeferredBlock<?> mod = switch (suffix) {
            case "_layers_block" -> LayeredBlocks.get(base);
            case "_slab" -> SlabBlocks.get(base);
            default -> StairBlocks.get(base);
        };
        if (mod != null) return mod.get();

        Block vanilla = BuiltInRegistries.BLOCK.get(
                ResourceLocation.fromNamespaceAndPath("minecraft", base + suffix));
        // The block registry returns air for an unknown id, so air counts as not found, as null
        // does.
        if (vanilla != null && vanilla != Blocks.AIR) return vanilla;

        // The null return sends generate() to its dropSelf branch.
        StuffAndThings.LOGGER.warn("No substitute drop for {}{}, dropping self instead", base, suffix);
        return null;
    }

    private LootItemCondition.Builder hasWrench() {
        return MatchTool.toolMatches(ItemPredicate.Builder.item().of(ModTags.Items.WRENCHES));
    }

    /**
     * One pool rolled once, only under silk touch or a wrench, so any other break drops nothing.
     */
    private LootTable.Builder silkOrWrenchOnly(Block block) {
        return LootTable.lootTable().withPool(
                LootPool.lootPool().when(hasSilkTouch().or(hasWrench()))
                        .add(applyExplosionDecay(block, LootItem.lootTableItem(block)))
                        .setRolls(ConstantValue.exactly(1)));
    }

    @Override
    protected void generate() {
        for (DeferredBlock<StairBlock> stairHolder : StairBlocks.getStairBlocks()) {
            Block stairBlock = stairHolder.get();
            String path = stairHolder.getId().getPath();
            // The silk-touch-only check comes first, so it wins even when the path also has an
            // unsilked drop base.
            if (SpecialBlockTextureRegistry.isSilkTouchOnly(path)) {
                add(stairBlock, silkOrWrenchOnly(stairBlock));
            } else if (SpecialBlockTextureRegistry.unsilkedDropBase(path) != null
                    && substituteFor(SpecialBlockTextureRegistry.unsilkedDropBase(path), "_stairs") != null) {
                add(stairBlock, substituteDrop(stairBlock, substituteFor(SpecialBlockTextureRegistry.unsilkedDropBase(path), "_stairs")));
            } else {
                dropSelf(stairBlock);
            }
        }
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The base class reports any known block left without a table, so this list must match the
        // blocks generate() covers.
        List<Block> list = new ArrayList<>();
        for (DeferredBlock<StairBlock> holder : StairBlocks.getStairBlocks()) {
            list.add(holder.get());
        }
        return list;
    }

    // Silk touch or a wrench keeps the block; anything else drops the substitute.
    private LootTable.Builder substituteDrop(Block block, Block substitute) {
        // The same condition is inverted for the second pool, so the two pools never both pass and
        // each break rolls at most one item. The substitute still decays by the broken block's
        // explosion rule.
        LootItemCondition.Builder keepsBlock = hasSilkTouch().or(hasWrench());
        return LootTable.lootTable().withPool(
                LootPool.lootPool().when(keepsBlock)
                        .add(applyExplosionDecay(block, LootItem.lootTableItem(block)))
                        .setRolls(ConstantValue.exactly(1)))
                .withPool(
                        LootPool.lootPool().when(keepsBlock.invert())
                                .add(applyExplosionDecay(block, LootItem.lootTableItem(substitute)))
                                .setRolls(ConstantValue.exactly(1)));
    }
}
