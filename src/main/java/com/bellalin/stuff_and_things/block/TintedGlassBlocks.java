/*
 * Tinted-glass layer, slab and stair variants that stop all light passing through them. Sky light
 * is never carried down, and each variant reports the maximum light block whatever its state, so
 * even a bottom slab darkens fully. The outer class only holds the shared constant and cannot be
 * instantiated.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class TintedGlassBlocks {
    /**
     * 15 is the highest light level, so reporting it blocks light through the block completely.
     */
    private static final int FULL_LIGHT_BLOCK = 15;

    private TintedGlassBlocks() {}

    public static class Layer extends LayersBlock {
        public Layer(BlockBehaviour.Properties properties, Block fullBlock) {
            super(properties, fullBlock);
        }

        @Override
        public boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
            // Returning false whatever the shape stops sky light from passing straight down, even
            // through a partial block.
            return false;
        }

        @Override
        protected int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
            return FULL_LIGHT_BLOCK;
        }
    }

    public static class Slab extends SlabBlock {
        public Slab(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
            return false;
        }

        @Override
        protected int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
            return FULL_LIGHT_BLOCK;
        }
    }

    public static class Stair extends StairBlock {
        public Stair(BlockState baseState, BlockBehaviour.Properties properties) {
            super(baseState, properties);
        }

        @Override
        protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
            return false;
        }

        @Override
        protected int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
            return FULL_LIGHT_BLOCK;
        }
    }
}
