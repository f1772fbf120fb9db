/*
 * Layer and slab forms that act as slime when landed on. Each overrides the fall damage and the
 * after-fall motion, handing both to VanillaBehaviors unless the entity suppresses bounce, when
 * the base block's behaviour runs instead. The two classes carry identical overrides on different
 * bases, so a change to one belongs in the other too.
 */
package com.bellalin.stuff_and_things.block;

import com.bellalin.stuff_and_things.util.VanillaBehaviors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class SlimeBlocks {
    private SlimeBlocks() {}

    public static class Layer extends LayersBlock {
        public Layer(BlockBehaviour.Properties properties, Block fullBlock) {
            super(properties, fullBlock);
        }

        @Override
        public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
            // slimeFallOn passes a damage multiplier of 0, so the fall deals nothing; an entity
            // suppressing bounce takes the base block's normal fall damage.
            if (entity.isSuppressingBounce()) super.fallOn(level, state, pos, entity, fallDistance);
            else VanillaBehaviors.slimeFallOn(level, entity, fallDistance);
        }

        @Override
        public void updateEntityAfterFallOn(BlockGetter level, Entity entity) {
            // Runs after landing: downward y motion is negated, so -0.5 becomes 0.5, where the
            // base call would zero y.
            if (entity.isSuppressingBounce()) super.updateEntityAfterFallOn(level, entity);
            else VanillaBehaviors.bounceUp(entity);
        }
    }

    public static class Slab extends SlabBlock {
        public Slab(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
            if (entity.isSuppressingBounce()) super.fallOn(level, state, pos, entity, fallDistance);
            else VanillaBehaviors.slimeFallOn(level, entity, fallDistance);
        }

        @Override
        public void updateEntityAfterFallOn(BlockGetter level, Entity entity) {
            if (entity.isSuppressingBounce()) super.updateEntityAfterFallOn(level, entity);
            else VanillaBehaviors.bounceUp(entity);
        }
    }
}
