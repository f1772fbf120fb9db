/*
 * Copies fire odds from vanilla blocks onto this mod's layered, slab and stair blocks, so each one
 * burns like the vanilla block it is named after. register gathers the three block lists and maps
 * each block's path to a vanilla id. It then writes that block's odds into the FIRE block's
 * flammability table.
 */
package com.bellalin.stuff_and_things.util;

import com.bellalin.stuff_and_things.block.LayeredBlocks;
import com.bellalin.stuff_and_things.block.SlabBlocks;
import com.bellalin.stuff_and_things.block.StairBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.neoforged.neoforge.registries.DeferredBlock;

public final class ModFlammability {
    private ModFlammability() {}

    public static void register() {
        FireBlock fire = (FireBlock) Blocks.FIRE;

        List<DeferredBlock<? extends Block>> all = new ArrayList<>();
        LayeredBlocks.getAllBlocks().forEach(all::add);
        all.addAll(SlabBlocks.getAllBlocks());
        all.addAll(StairBlocks.getStairBlocks());

        // Each block inherits the fire odds of the vanilla block it is derived from
        for (DeferredBlock<? extends Block> holder : all) {
            String base = SpecialBlockTextureRegistry.baseNameOf(holder.getId().getPath());
            // The base name is looked up in the minecraft namespace, and blocks with no matching
            // vanilla block are skipped.
            Block vanilla = BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(base));
            if (vanilla == null || vanilla == Blocks.AIR) continue;

            int spread = fire.getIgniteOdds(vanilla.defaultBlockState());
            int burn = fire.getBurnOdds(vanilla.defaultBlockState());
            // If both odds are zero, the vanilla source doesn't burn and no entry is added.
            if (spread > 0 || burn > 0) {
                // holder.get() needs the block to be registered already, so register must run
                // after block registration.
                fire.setFlammable(holder.get(), spread, burn);
            }
        }
    }
}
