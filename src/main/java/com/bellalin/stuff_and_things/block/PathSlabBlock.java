/*
 * A slab whose shape is SlabBlock's own passed through PathStairBlock.squash, so placement and
 * merging into a double slab stay SlabBlock's.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// 15/16 as high as a plain slab, as PathStairBlock is.
public class PathSlabBlock extends SlabBlock {
    public PathSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // super chooses the bottom, top or double shape from the state, so squash applies to all
        // three.
        return PathStairBlock.squash(super.getShape(state, level, pos, context));
    }
}
