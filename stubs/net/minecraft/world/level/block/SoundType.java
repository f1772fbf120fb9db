// Stand-in for Minecraft 1.21.1, not the game's code: a block's sounds, of which the stand-in
// plays none.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType GLASS = new SoundType();
}
