package com.bellalin.stuff_and_things;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

// The mod loaded as the start loads it, and the host's placing of a block through its item.
public final class TestMod {
    private TestMod() {}

    public static Block block(String path) {
        // Loads the mod first, so any test can fetch a block without setup.
        ModLoader.load();
        // An unknown path gives the registry's default, air, not null; the load test checks for
        // that.
        return BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("stuff_and_things", path));
    }

    // A click with the block's item on a face of the block at `clicked`, at a point, by a player facing a way.
    public static InteractionResult place(Level level, Block block, BlockPos clicked, Direction face,
                                          Vec3 point, Direction facing) {
        // The cast holds only for blocks whose item is a BlockItem.
        BlockItem item = (BlockItem) block.asItem();
        // Goes through BlockItem.place, so the block's placement state and the item's stacking
        // both run.
        return item.place(new BlockPlaceContext(level, new ItemStack(item), clicked, face, point, facing));
    }
}
