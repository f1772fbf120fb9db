/*
 * Drives the mod's honey, slime and glass forms through the entity and light hooks the game calls,
 * checking motion, fall damage and light, with stone as the reference for full damage.
 */
package com.bellalin.stuff_and_things.block;

import static com.bellalin.stuff_and_things.TestMod.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

class EntityTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);

    /**
     * A fresh level for each test, as JUnit makes a new instance per test method.
     */
    private final ServerLevel level = new ServerLevel();

    /**
     * z is 0.5, the block's centre line, so only x decides whether the entity is beside the block.
     */
    private Entity falling(double x, double y, double speed) {
        Entity entity = new Entity(level);
        entity.setPos(x, y, 0.5);
        entity.setDeltaMovement(new Vec3(0, -speed, 0));
        // A non-zero fall distance, so a reset to 0 can be seen.
        entity.fallDistance = 4;
        return entity;
    }

    // The host's landing: the block's fallOn, then its updateEntityAfterFallOn.
    private Entity land(Block block, Entity entity) {
        BlockState state = block.defaultBlockState();
        block.fallOn(level, state, POS, entity, 13);
        block.updateEntityAfterFallOn(level, entity);
        return entity;
    }

    @Test
    void honeyLayerHoldsAnEntitySlidingDownItsSideNotOneOnTop() {
        BlockState honey = block("honey_block_layers_block").defaultBlockState();
        level.setBlock(POS, honey, Block.UPDATE_ALL);

        // At x 1.25, y 0.5 with a fall of 0.3, the entity is below 0.9375 and falling faster than
        // 0.08; since 0.3 is past 0.13, the slide sets the fall to -0.05 and clears the fall
        // distance.
        Entity beside = falling(1.25, 0.5, 0.3);
        honey.entityInside(level, POS, beside);
        assertEquals(-0.05, beside.getDeltaMovement().y, 1e-9);
        assertEquals(0, beside.fallDistance);

        // Centred over the block, the entity is not beside it, so its fall of 0.3 is kept.
        Entity onTop = falling(0.5, 0.1, 0.3);
        honey.entityInside(level, POS, onTop);
        assertEquals(-0.3, onTop.getDeltaMovement().y, 1e-9);
    }

    @Test
    void honeyTakesAFifthOfTheFallDamage() {
        // Both land from 13; stone gives the full 10 here and honey a fifth of it, 2.
        assertEquals(2, land(block("honey_block_slab"), falling(0.5, 1, 1)).getDamageTaken());
        assertEquals(10, land(Blocks.STONE, falling(0.5, 1, 1)).getDamageTaken());
    }

    @Test
    void slimeBouncesUnlessTheEntitySuppressesBounce() {
        Entity bouncing = land(block("slime_block_layers_block"), falling(0.5, 1, 1));
        assertEquals(0, bouncing.getDamageTaken());
        // The downward speed of 1 becomes an upward 1, and no damage is taken.
        assertEquals(1, bouncing.getDeltaMovement().y, 1e-9);

        Entity sneaking = falling(0.5, 1, 1);
        // Holding shift takes the full 10 and stops the fall at 0 instead of bouncing.
        sneaking.setShiftKeyDown(true);
        land(block("slime_block_slab"), sneaking);
        assertEquals(10, sneaking.getDamageTaken());
        assertEquals(0, sneaking.getDeltaMovement().y, 1e-9);
    }

    @Test
    void tintedGlassLayerBlocksAllLightAndGlassLayerNone() {
        BlockState tinted = block("tinted_glass_layers_block").defaultBlockState();
        // Tinted glass stops all 15 levels of light and no skylight, while plain glass stops none
        // and lets skylight through.
        assertEquals(15, tinted.getLightBlock(level, POS));
        assertFalse(tinted.propagatesSkylightDown(level, POS));

        BlockState glass = block("glass_layers_block").defaultBlockState();
        assertEquals(0, glass.getLightBlock(level, POS));
        assertTrue(glass.propagatesSkylightDown(level, POS));
    }
}
