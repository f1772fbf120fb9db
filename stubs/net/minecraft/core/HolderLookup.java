// Stand-in for Minecraft 1.21.1, not the game's code: the data generator's registry lookup,
// which the stand-in providers do not need to read.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
