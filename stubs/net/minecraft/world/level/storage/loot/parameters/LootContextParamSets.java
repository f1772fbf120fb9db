// Stand-in for Minecraft 1.21.1, not the game's code: the kind of a loot table, by its type id.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    /**
     * The game's BLOCK is a parameter set object, not this id string.
     */
    public static final String BLOCK = "minecraft:block";

    private LootContextParamSets() {}
}
