// Stand-in for Minecraft 1.21.1, not the game's code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    private ItemTags() {}

    public static TagKey<Item> create(ResourceLocation id) {
        return new TagKey<>(id);
    }
}
