/*
 * Checks that the mod loads once, that its block forms exist with matching items, and that the
 * coloured registrar builds one block per dye colour from its base's properties.
 */
package com.bellalin.stuff_and_things;

import static com.bellalin.stuff_and_things.TestMod.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bellalin.stuff_and_things.block.LayersBlock;
import com.bellalin.stuff_and_things.item.LayeredBlockItem;
import com.bellalin.stuff_and_things.util.ColoredBlockRegistrar;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.fml.ModLoader;

class ModLoadTest {

    @Test
    void loadsOnceAndRegistersTheFormsWithTheirItems() {
        // Loading twice must return the same instance, so every test can call load freely.
        assertSame(ModLoader.load(), ModLoader.load());

        Block layers = block("oak_planks_layers_block");
        assertInstanceOf(LayersBlock.class, layers);
        // The layer form's item must be the layer item class, not a plain BlockItem.
        assertInstanceOf(LayeredBlockItem.class, layers.asItem());

        for (String path : List.of("white_concrete_slab", "oak_log_slab", "dirt_stairs", "red_light_block", "thatch_block")) {
            Block block = block(path);
            // The block registry answers an unknown id with air, so anything other than air means
            // the block is registered.
            assertNotSame(Blocks.AIR, block, path);
            // Each block's item must point back at that same block.
            assertSame(block, ((BlockItem) block.asItem()).getBlock(), path);
        }
    }

    @Test
    void colouredBlocksAreBuiltFromTheirBasesProperties() {
        ModLoader.load();
        Map<String, Block> built = new LinkedHashMap<>();
        ColoredBlockRegistrar.registerColored("concrete",
                color -> ResourceLocation.withDefaultNamespace(color + "_concrete"), Block::new,
                (color, block) -> {
                    built.put(color, block.get());
                    return null;
                },
                base -> BlockBehaviour.Properties.ofFullCopy(base).lightLevel(s -> 9));
        assertEquals(16, built.size());
        assertEquals(9, built.get("red").defaultBlockState().getLightEmission());
    }
}
