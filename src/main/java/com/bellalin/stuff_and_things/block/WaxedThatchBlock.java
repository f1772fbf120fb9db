/*
 * A rotated pillar block that adds nothing to RotatedPillarBlock and keeps only its axis state.
 */
package com.bellalin.stuff_and_things.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WaxedThatchBlock extends RotatedPillarBlock {
    public WaxedThatchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
