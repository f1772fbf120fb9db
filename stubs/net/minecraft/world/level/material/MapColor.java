// Stand-in for Minecraft 1.21.1, not the game's code: a block's colour on maps, which the
// stand-in does not draw.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor();
}
