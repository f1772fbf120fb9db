/*
 * A layers block whose shape is LayersBlock's shape for the layer count passed through
 * PathStairBlock.squash, so stacking and the full-block conversion stay as in LayersBlock.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// 15/16 as high as a plain layer, as PathStairBlock is.
public class PathLayerBlock extends LayersBlock {
    public PathLayerBlock(BlockBehaviour.Properties properties, Block fullBlock) {
        super(properties, fullBlock);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // super picks the shape by layer count from the state; squash only reshapes that result.
        return PathStairBlock.squash(super.getShape(state, level, pos, context));
    }
}
