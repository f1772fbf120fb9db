/*
 * Checks how redstone-driven forms respond to power. Stone sits at the origin and the form one
 * block above it. Power comes from putting a redstone block, or air, in the space east of the
 * form. Lamp and light forms follow the power, while copper bulb forms toggle on each change from
 * unpowered to powered. A form placed beside power is either lit at once or waits for the next
 * such change.
 */
package com.bellalin.stuff_and_things.block;

import static com.bellalin.stuff_and_things.TestMod.block;
import static com.bellalin.stuff_and_things.TestMod.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

class RedstoneTest {
    private static final BlockPos GROUND = new BlockPos(0, 0, 0);
    private static final BlockPos POS = GROUND.above();
    private static final BlockPos BESIDE = POS.relative(Direction.EAST);

    private final ServerLevel level = new ServerLevel();

    RedstoneTest() {
        level.setBlock(GROUND, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
    }

    private void placeOnGround(String path) {
        // Clicks the top of the stone at y 1.0, so the new block goes into POS.
        place(level, block(path), GROUND, Direction.UP, new Vec3(0.5, 1.0, 0.5), Direction.NORTH);
    }

    private void power(boolean on) {
        // Swapping the block east of POS with UPDATE_ALL is what lets the form at POS react to the
        // change.
        level.setBlock(BESIDE, (on ? Blocks.REDSTONE_BLOCK : Blocks.AIR).defaultBlockState(), Block.UPDATE_ALL);
    }

    private boolean lit() {
        return level.getBlockState(POS).getValue(BlockStateProperties.LIT);
    }

    private int light() {
        return level.getBlockState(POS).getLightEmission();
    }

    @Test
    void copperBulbLayerTogglesOnEachRisingEdge() {
        level.setBlock(POS, block("copper_bulb_layers_block").defaultBlockState(), Block.UPDATE_ALL);
        power(true);
        assertTrue(lit());
        // A lit form gives full light, 15; an unlit one gives 0.
        assertEquals(15, light());
        // Losing power leaves the bulb lit. Only the next rising edge turns it off.
        power(false);
        assertTrue(lit());
        power(true);
        assertFalse(lit());
        assertEquals(0, light());
    }

    @Test
    void lampFormsAndRedstoneLightsAreLitOnlyWhilePowered() {
        for (String path : new String[] {"redstone_lamp_slab", "red_redstone_light_block", "red_redstone_light_block_layers_block",
                "red_redstone_light_block_stairs"}) {
            // Each form is set straight into POS, replacing the one from the last pass.
            level.setBlock(POS, block(path).defaultBlockState(), Block.UPDATE_ALL);
            power(true);
            assertTrue(lit(), path);
            assertEquals(15, light(), path);
            power(false);
            assertFalse(lit(), path);
            assertEquals(0, light(), path);
        }
    }

    @Test
    void lampSlabPlacedBesidePowerIsPlacedLit() {
        power(true);
        placeOnGround("redstone_lamp_slab");
        assertTrue(lit());
    }

    @Test
    void copperBulbFormsPlacedBesidePowerWaitForTheNextEdge() {
        for (String path : new String[] {"copper_bulb_slab", "copper_bulb_layers_block"}) {
            // Clears POS so each form is placed fresh into empty space.
            level.setBlock(POS, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            power(true);
            placeOnGround(path);
            // Power that is already there at placement is not an edge, so the bulb stays off.
            assertFalse(lit(), path);
            // A neighbour change that is not a power change, such as stone to the west, does not
            // toggle it either.
            level.setBlock(POS.relative(Direction.WEST), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
            assertFalse(lit(), path);
            // The falling edge keeps it off, and the next rising edge lights it.
            power(false);
            assertFalse(lit(), path);
            power(true);
            assertTrue(lit(), path);
        }
    }
}
