/*
 * A slab version of the same toggle: each rising redstone edge flips LIT, the slab gives light 15
 * while lit, POWERED stores the last signal seen, and light and sky light always pass through.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class ToggleReactiveSlabBlock extends SlabBlock {
    public static final BooleanProperty LIT     = BlockStateProperties.LIT;
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

    public ToggleReactiveSlabBlock(BlockBehaviour.Properties props) {
        super(props.lightLevel(s -> s.getValue(LIT) ? 15 : 0));
        this.registerDefaultState(defaultBlockState()
                .setValue(LIT, false)
                .setValue(POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(LIT, POWERED);
    }

    // Placed beside power, it waits for the next rising edge.
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The parent's state is used without checking which block it belongs to. When it merges
        // into a double slab, LIT comes from the existing slab and POWERED is refreshed from the
        // current signal.
        return super.getStateForPlacement(context)
                .setValue(POWERED, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock,
                                BlockPos fromPos, boolean isMoving) {
        // Only the server reacts, and setBlock with UPDATE_ALL sends the new state on to clients.
        if (level.isClientSide) return;

        boolean nowPowered = level.hasNeighborSignal(pos);
        boolean wasPowered  = state.getValue(POWERED);

        // Only a rise from unpowered to powered flips LIT, and a fall just clears POWERED. So a
        // lever switched on, off and on again toggles the slab twice.
        if (nowPowered && !wasPowered) {
            level.setBlock(pos, state.setValue(LIT, !state.getValue(LIT)).setValue(POWERED, true), Block.UPDATE_ALL);
        } else if (!nowPowered && wasPowered) {
            level.setBlock(pos, state.setValue(POWERED, false), Block.UPDATE_ALL);
        }
    }

    /**
     * Together with a light block of 0, this lets all light through even a double slab.
     */
    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
        return 0;
    }
}
