/*
 * Checks the random ticks of thatch and of farmland forms. Each test sets a state at the origin
 * and calls its randomTick directly, with a random source that returns a chosen roll. By those
 * rolls, fresh thatch ages below a 0.05 chance. That chance is raised 1.75-fold beside an aged
 * block, and cover two blocks up stops aging. Aged thatch turns old with its axis kept. Farmland
 * forms dry into dirt forms unless water is near.
 */
package com.bellalin.stuff_and_things.block;

import static com.bellalin.stuff_and_things.TestMod.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;

class RandomTickTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);

    private final ServerLevel level = new ServerLevel();
    private final Block thatch = block("thatch_block");
    private final Block aged = block("aged_thatch_block");
    private final Block old = block("old_thatch_block");

    // A random source whose every roll is the given one.
    private static RandomSource rolling(double roll) {
        // nextInt gives 0 whatever the bound, and nextDouble gives the roll. This lets a test
        // steer a tick through the roll alone.
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }

            @Override
            public double nextDouble() {
                return roll;
            }
        };
    }

    // Sets the state, then gives it a random tick as the server level does.
    private Block tick(BlockState state, double roll) {
        level.setBlock(POS, state, Block.UPDATE_ALL);
        // The tick only happens when the state says it ticks randomly, so any other state stays as
        // it was set.
        if (state.isRandomlyTicking()) state.randomTick(level, POS, rolling(roll));
        return level.getBlockState(POS).getBlock();
    }

    @Test
    void thatchAgesUnderOpenSkyWithARollUnderTheChance() {
        BlockState fresh = thatch.defaultBlockState();
        // A roll of 0.049 ages the block and 0.051 does not, which puts the base chance at 0.05.
        assertSame(aged, tick(fresh, 0.049));
        assertSame(thatch, tick(fresh, 0.051));

        // An aged neighbour to the east raises the chance to 0.05 × 1.75 = 0.0875. The rolls
        // 0.0865 and 0.0885 sit on either side of it.
        level.setBlock(POS.relative(Direction.EAST), aged.defaultBlockState(), Block.UPDATE_ALL);
        assertSame(aged, tick(fresh, 0.05 * 1.75 - 0.001));
        assertSame(thatch, tick(fresh, 0.05 * 1.75 + 0.001));

        // Stone two blocks up covers the sky, so even the lowest roll, 0, leaves the thatch fresh.
        level.setBlock(POS.above().above(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        assertSame(thatch, tick(fresh, 0));
    }

    @Test
    void agedThatchAgesIntoOldKeepingItsAxisAndTheLastAndWaxedNeverChange() {
        tick(aged.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 0);
        // Aging carries AXIS X over to the old block instead of the default axis.
        assertEquals(old.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), level.getBlockState(POS));

        // None of these three ticks randomly, so a tick leaves each one as it was. Its name labels
        // a failure.
        for (Block last : new Block[] {old, block("waxed_thatch_block"), block("waxed_aged_thatch_block")}) {
            assertFalse(last.defaultBlockState().isRandomlyTicking(), last.toString());
            assertSame(last, tick(last.defaultBlockState(), 0));
        }
    }

    @Test
    void farmlandFormsDryIntoDirtFormsAwayFromWater() {
        BlockState farmLayers = block("farmland_layers_block").defaultBlockState().setValue(LayersBlock.LAYERS, 3);
        // Three farmland layers dry into three dirt layers when no water is placed.
        tick(farmLayers, 0);
        assertEquals(block("dirt_layers_block").defaultBlockState().setValue(LayersBlock.LAYERS, 3), level.getBlockState(POS));

        BlockState topSlab = block("farmland_slab").defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP);
        tick(topSlab, 0);
        assertEquals(block("dirt_slab").defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP), level.getBlockState(POS));

        // Water at (2, 1, 0), two east of POS and one up, keeps the farmland layers from drying.
        level.setBlock(new BlockPos(2, 1, 0), Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
        assertSame(farmLayers.getBlock(), tick(farmLayers, 0));
    }
}
