/*
 * Helpers for thatch weathering: a check for open sky and a chance that grows with neighbouring
 * thatch.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;

final class ThatchWeathering {
    private static final double BASE_CHANCE = 0.05D;

    private ThatchWeathering() {}

    static boolean underOpenSky(ServerLevel level, BlockPos pos) {
        return level.canSeeSky(pos.above());
    }

    /**
     * The factors of all six neighbours multiply. One old and one plain thatch neighbour give 0.05
     * × 2.0 × 1.5 = 0.15, while six old thatch neighbours give 0.05 × 64 = 3.2, which is above 1.
     */
    static double weatherChance(ServerLevel level, BlockPos pos) {
        double multiplier = 1.0D;
        for (Direction face : Direction.values()) {
            multiplier *= weatheringFrom(level.getBlockState(pos.relative(face)).getBlock());
        }
        return BASE_CHANCE * multiplier;
    }

    private static double weatheringFrom(Block neighbor) {
        if (neighbor == ModBlocks.THATCH_BLOCK.get()) return 1.50D;
        if (neighbor == ModBlocks.AGED_THATCH_BLOCK.get()) return 1.75D;
        if (neighbor == ModBlocks.OLD_THATCH_BLOCK.get()) return 2.00D;
        return 1.0D;
    }
}
