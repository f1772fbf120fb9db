/*
 * A slab that also stores a horizontal facing, chosen at placement from the direction the player
 * faces. It keeps the usual bottom, top or double type and waterlogging. FACING has to be in both
 * the constructor's default state and createBlockStateDefinition, because setValue on a property
 * that is not registered fails.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.Fluids;

public class DirectionalSlabBlock extends SlabBlock {
    /**
     * FACING allows only the four horizontal directions, so up and down can never be stored.
     */
    public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.Plane.HORIZONTAL);
    
    public DirectionalSlabBlock(BlockBehaviour.Properties props) {
        super(props);
        registerDefaultState(this.stateDefinition.any()
            .setValue(TYPE, SlabType.BOTTOM)
            .setValue(WATERLOGGED, false)
            .setValue(FACING, Direction.NORTH));
    }
    
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }
    
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState existingState = level.getBlockState(pos);
        
        // Placing into a slab of this same block turns it into a double slab. The existing facing
        // is kept and waterlogging is forced off.
        if (existingState.getBlock() == this) {
            return existingState.setValue(TYPE, SlabType.DOUBLE).setValue(WATERLOGGED, false);
        }
        
        // Facing is the reverse of the player's horizontal direction: a player looking north
        // places a slab facing south, toward them.
        BlockState state = defaultBlockState()
            .setValue(FACING, context.getHorizontalDirection().getOpposite());
        
        // hitY is the click height inside the block, from 0 to 1. Clicking the underside gives a
        // top slab, and so does a side click above the middle, such as 0.7. A click on the top
        // face, or a side click at 0.3, gives a bottom slab.
        double hitY = context.getClickLocation().y - pos.getY();
        SlabType slabType = (context.getClickedFace() == Direction.DOWN || 
            (context.getClickedFace() != Direction.UP && hitY > 0.5)) ?
                SlabType.TOP : SlabType.BOTTOM;
        
        state = state.setValue(TYPE, slabType);
        
        // Fluids.WATER is only the source fluid, so the slab is waterlogged in a water source but
        // not in flowing water.
        return state.setValue(WATERLOGGED, level.getFluidState(pos).getType() == Fluids.WATER);
    }
}
