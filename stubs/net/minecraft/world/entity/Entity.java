// Stand-in for Minecraft 1.21.1, not the game's code: a plain entity the width of a player, with
// a position, a motion, a fall, and the fall damage it takes counted as the game counts it.
// It is not moved by a game loop: the host's calls on blocks move it.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public float fallDistance;
    private final Level level;
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean onGround, shiftKeyDown;
    private float damageTaken;

    public Entity(Level level) {
        this.level = level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getBbWidth() {
        return 0.6F;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    // A sneaking player does not bounce.
    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean isSuppressingBounce() {
        return shiftKeyDown;
    }

    public void resetFallDistance() {
        fallDistance = 0;
    }

    // The fall past three blocks, times the multiplier, rounded up.
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        hurt(source, damage);
        return true;
    }

    public boolean hurt(DamageSource source, float amount) {
        damageTaken += amount;
        return true;
    }

    // The stand-in's count of all the damage taken.
    public float getDamageTaken() {
        return damageTaken;
    }

    // The stand-in has nothing to play a sound on.
    public void playSound(SoundEvent sound, float volume, float pitch) {}
}
