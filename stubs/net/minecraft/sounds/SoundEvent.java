// Stand-in for Minecraft 1.21.1, not the game's code: a sound by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {}
