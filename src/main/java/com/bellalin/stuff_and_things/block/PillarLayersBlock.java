/*
 * A layers block that adds nothing and passes its properties and full block straight to
 * LayersBlock.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PillarLayersBlock extends LayersBlock {
    public PillarLayersBlock(BlockBehaviour.Properties properties, Block fullBlock) {
        super(properties, fullBlock);
    }
}
