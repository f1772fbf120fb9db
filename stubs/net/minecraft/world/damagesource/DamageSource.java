// Stand-in for Minecraft 1.21.1, not the game's code: the cause of some damage.
package net.minecraft.world.damagesource;

public record DamageSource(String type) {}
