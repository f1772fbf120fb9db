// Stand-in for Minecraft 1.21.1, not the game's code: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent HONEY_BLOCK_SLIDE =
            new SoundEvent(ResourceLocation.withDefaultNamespace("block.honey_block.slide"));

    private SoundEvents() {}
}
