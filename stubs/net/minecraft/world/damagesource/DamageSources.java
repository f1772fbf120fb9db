// Stand-in for Minecraft 1.21.1, not the game's code: a level's damage causes.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource fall = new DamageSource("fall");

    public DamageSource fall() {
        return fall;
    }
}
