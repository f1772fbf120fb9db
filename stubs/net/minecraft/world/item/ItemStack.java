// Stand-in for Minecraft 1.21.1, not the game's code: the item in a hand.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    public boolean is(Item other) {
        return item == other;
    }
}
