/*
 * Gives the slab a LIT flag that tracks redstone power at its position, set when placed and
 * updated on the server from neighbour changes.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

// Lit while powered, as the redstone lamp.
public class RedstoneReactiveSlabBlock extends SlabBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public RedstoneReactiveSlabBlock(BlockBehaviour.Properties props) {
        super(props);
        this.registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The slab's type and waterlogged properties must stay in the definition beside LIT.
        super.createBlockStateDefinition(builder);
        builder.add(LIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The slab parent always returns this block's state, also when a click merges two halves
        // into a double slab, so LIT can be set without the layer form's check.
        return super.getStateForPlacement(context)
                .setValue(LIT, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock,
                                BlockPos fromPos, boolean isMoving) {
        // Client copies skip this, and the state is written only when power and LIT differ.
        if (level.isClientSide) return;

        boolean nowPowered = level.hasNeighborSignal(pos);
        if (nowPowered != state.getValue(LIT)) {
            level.setBlock(pos, state.setValue(LIT, nowPowered), Block.UPDATE_ALL);
        }
    }
}
