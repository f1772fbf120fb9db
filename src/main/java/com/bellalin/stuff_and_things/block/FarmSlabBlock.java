/*
 * On a random tick with no water in range, a farmland slab becomes the dirt slab, keeping the
 * properties both blocks share, such as its slab type.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

// Farmland slabs dry back into dirt slabs, as the game's farmland does.
public class FarmSlabBlock extends SlabBlock {
    public FarmSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Reuses the layer block's scan, so slabs and layers dry by the same nine-by-nine,
        // two-level area.
        if (!FarmLayerBlock.isNearWater(level, pos)) {
            level.setBlock(pos, SlabBlocks.get("dirt").get().withPropertiesOf(state), Block.UPDATE_ALL);
        }
    }
}
