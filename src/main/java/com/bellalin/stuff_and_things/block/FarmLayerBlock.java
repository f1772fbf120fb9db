package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

// Farmland layers dry back into dirt layers, as the game's farmland does.
public class FarmLayerBlock extends LayersBlock {
    public FarmLayerBlock(BlockBehaviour.Properties properties, Block fullBlock) {
        super(properties, fullBlock);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Any random tick without water near dries it; there is no chance roll.
        if (!isNearWater(level, pos)) {
            // withPropertiesOf keeps the layer count, so 3 farmland layers become 3 dirt layers.
            level.setBlock(pos, LayeredBlocks.get("dirt").get().withPropertiesOf(state), Block.UPDATE_ALL);
        }
    }

    // Water within four blocks around, on the same level or one above.
    static boolean isNearWater(Level level, BlockPos pos) {
        // The box is 9 by 2 by 9, 162 positions with the block's own; only source water has type
        // WATER.
        for (BlockPos near : BlockPos.betweenClosed(pos.offset(-4, 0, -4), pos.offset(4, 1, 4))) {
            if (level.getFluidState(near).getType() == Fluids.WATER) return true;
        }
        return false;
    }
}
