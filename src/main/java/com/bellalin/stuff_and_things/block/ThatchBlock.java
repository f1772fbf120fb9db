/*
 * Ages thatch on random ticks: under open sky it turns into the aged block by a chance from
 * ThatchWeathering, keeping the properties both share, such as the axis.
 */
package com.bellalin.stuff_and_things.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

// Thatch that weathers under open sky into its aged block, keeping its axis.
public class ThatchBlock extends RotatedPillarBlock {
    /**
     * Read at each aging rather than at construction, so the aged block only has to exist by the
     * first random tick.
     */
    private final Supplier<? extends Block> agedBlock;

    public ThatchBlock(BlockBehaviour.Properties properties, Supplier<? extends Block> agedBlock) {
        super(properties);
        this.agedBlock = agedBlock;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (ThatchWeathering.underOpenSky(level, pos)
                && random.nextDouble() < ThatchWeathering.weatherChance(level, pos)) {
            level.setBlock(pos, agedBlock.get().withPropertiesOf(state), Block.UPDATE_ALL);
        }
    }
}
