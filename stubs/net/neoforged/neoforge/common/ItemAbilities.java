// Stand-in for NeoForge 21.1, not NeoForge's code: the tool actions the mod answers.
package net.neoforged.neoforge.common;

public final class ItemAbilities {
    public static final ItemAbility AXE_STRIP = new ItemAbility("axe_strip");
    public static final ItemAbility HOE_TILL = new ItemAbility("till");
    public static final ItemAbility SHOVEL_FLATTEN = new ItemAbility("shovel_flatten");

    private ItemAbilities() {}
}
