/*
 * Honey layer, slab and stair variants that copy honey-block behaviour by handing off to
 * VanillaBehaviors. Each variant overrides fallOn to use honey fall handling, and entityInside to
 * run the shared slide helper before the parent's own handling. The outer class only holds that
 * helper and cannot be instantiated.
 */
package com.bellalin.stuff_and_things.block;

import com.bellalin.stuff_and_things.util.VanillaBehaviors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class HoneyBlocks {
    private HoneyBlocks() {}

    /**
     * Runs the slide movement and then the slide effects only while VanillaBehaviors says the
     * entity is sliding down at this position; otherwise nothing changes.
     */
    private static void slide(BlockPos pos, Level level, Entity entity) {
        if (VanillaBehaviors.isSlidingDown(pos, entity)) {
            VanillaBehaviors.doSlideMovement(entity);
            VanillaBehaviors.maybeDoSlideEffects(level, entity);
        }
    }

    public static class Layer extends LayersBlock {
        public Layer(BlockBehaviour.Properties properties, Block fullBlock) {
            super(properties, fullBlock);
        }

        @Override
        public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
            // Replaces the parent's fall handling entirely because super.fallOn is never called,
            // so the outcome of a fall depends only on honeyFallOn.
            VanillaBehaviors.honeyFallOn(level, entity, fallDistance);
        }

        @Override
        protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
            // The slide runs first, and the parent's own entity handling still applies afterwards.
            slide(pos, level, entity);
            super.entityInside(state, level, pos, entity);
        }
    }

    public static class Slab extends SlabBlock {
        public Slab(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
            VanillaBehaviors.honeyFallOn(level, entity, fallDistance);
        }

        @Override
        protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
            slide(pos, level, entity);
            super.entityInside(state, level, pos, entity);
        }
    }

    public static class Stair extends StairBlock {
        public Stair(BlockState baseState, BlockBehaviour.Properties properties) {
            super(baseState, properties);
        }

        @Override
        public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
            VanillaBehaviors.honeyFallOn(level, entity, fallDistance);
        }

        @Override
        protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
            slide(pos, level, entity);
            super.entityInside(state, level, pos, entity);
        }
    }
}
