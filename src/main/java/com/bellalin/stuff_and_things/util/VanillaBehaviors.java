package com.bellalin.stuff_and_things.util;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The behaviour of the game's honey and slime blocks, for the mod's forms of them.
 */
public final class VanillaBehaviors {
    private static final double SLIDE_SPEED = -0.05D;

    private VanillaBehaviors() {}

    // ===================================================================
    // Honey
    // ===================================================================

    // In the air against a side of the block (not on top), falling faster than 0.08 a tick.
    public static boolean isSlidingDown(BlockPos pos, Entity entity) {
        if (entity.onGround() || entity.getY() > pos.getY() + 0.9375D - 1.0E-7D) return false;
        if (entity.getDeltaMovement().y >= -0.08D) return false;

        double reach = 0.4375D + entity.getBbWidth() / 2.0D;
        return Math.abs(pos.getX() + 0.5D - entity.getX()) + 1.0E-7D > reach
                || Math.abs(pos.getZ() + 0.5D - entity.getZ()) + 1.0E-7D > reach;
    }

    // Holds the fall to 0.05 a tick, slowing the sideways motion with it, and ends the fall.
    public static void doSlideMovement(Entity entity) {
        Vec3 motion = entity.getDeltaMovement();
        double slowdown = motion.y < -0.13D ? SLIDE_SPEED / motion.y : 1.0D;
        entity.setDeltaMovement(new Vec3(motion.x * slowdown, SLIDE_SPEED, motion.z * slowdown));
        entity.resetFallDistance();
    }

    // The slide sound, and the slide particles for the clients, now and then.
    public static void maybeDoSlideEffects(Level level, Entity entity) {
        if (level.random.nextInt(5) == 0) entity.playSound(SoundEvents.HONEY_BLOCK_SLIDE, 1.0F, 1.0F);
        if (!level.isClientSide && level.random.nextInt(5) == 0) level.broadcastEntityEvent(entity, (byte) 53);
    }

    // A fall on honey takes a fifth of the fall damage.
    public static void honeyFallOn(Level level, Entity entity, float fallDistance) {
        entity.playSound(SoundEvents.HONEY_BLOCK_SLIDE, 1.0F, 1.0F);
        entity.causeFallDamage(fallDistance, 0.2F, level.damageSources().fall());
    }

    // ===================================================================
    // Slime
    // ===================================================================

    // A fall on slime takes no damage.
    public static void slimeFallOn(Level level, Entity entity, float fallDistance) {
        entity.causeFallDamage(fallDistance, 0.0F, level.damageSources().fall());
    }

    // The downward motion turns upward.
    public static void bounceUp(Entity entity) {
        Vec3 motion = entity.getDeltaMovement();
        if (motion.y < 0.0D) entity.setDeltaMovement(new Vec3(motion.x, -motion.y, motion.z));
    }
}
