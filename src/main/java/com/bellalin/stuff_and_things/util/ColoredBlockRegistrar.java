/*
 * Registers one block per vanilla dye color, building each one from a matching vanilla block or
 * from a single given base block. Both methods loop over
 * SpecialBlockTextureRegistry.VANILLA_COLORS and hand the actual registration to a function the
 * caller supplies. Each returns a map keyed by color.
 */
package com.bellalin.stuff_and_things.util;

import com.bellalin.stuff_and_things.StuffAndThings;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ColoredBlockRegistrar {

    public static <T extends Block> Map<String, DeferredBlock<T>> registerColored(
            String baseName,
            Function<String, ResourceLocation> baseBlockLocator,
            Function<BlockBehaviour.Properties, T> blockFactory,
            BiFunction<String, Supplier<T>, DeferredBlock<T>> registerFunc,
            Function<Block, BlockBehaviour.Properties> propertyFactory
    ) {
        // A LinkedHashMap keeps entries in VANILLA_COLORS order, so callers see the colors in the
        // same order.
        Map<String, DeferredBlock<T>> registered = new LinkedHashMap<>();

        for (String color : SpecialBlockTextureRegistry.VANILLA_COLORS) {
            ResourceLocation baseId = baseBlockLocator.apply(color);
            Block baseBlock = BuiltInRegistries.BLOCK.get(baseId);

            // A color whose base block can't be found is logged and left out, so the map may hold
            // fewer entries than there are colors.
            if (baseBlock == null || baseBlock == Blocks.AIR) {
                StuffAndThings.LOGGER.warn("Missing base block for '{}'", baseId);
                continue;
            }

            BlockBehaviour.Properties props = propertyFactory.apply(baseBlock);
            // Properties are built right away from the base block, but the block itself is only
            // created when the registry calls the supplier.
            DeferredBlock<T> block = registerFunc.apply(color, () -> blockFactory.apply(props));
            registered.put(color, block);
        }

        return registered;
    }

    public static Map<String, DeferredBlock<Block>> registerColoredLights(
            BiFunction<String, BlockBehaviour.Properties, DeferredBlock<Block>> registerFunc,
            Block base,
            String baseName
    ) {
        Map<String, DeferredBlock<Block>> registered = new LinkedHashMap<>();

        for (String color : SpecialBlockTextureRegistry.VANILLA_COLORS) {
            // For example, color "red" and baseName "lamp" give "red_lamp".
            String name = color + "_" + baseName;

            // Each color gets its own copy of the base properties, and lightLevel returns 15 for
            // every state.
            BlockBehaviour.Properties props = BlockBehaviour.Properties.ofFullCopy(base).sound(SoundType.GLASS).lightLevel(s -> 15);
            registered.put(color, registerFunc.apply(name, props));
        }

        return registered;
    }
}
