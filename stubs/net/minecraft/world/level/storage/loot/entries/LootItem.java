// Stand-in for Minecraft 1.21.1, not the game's code: a loot entry that drops an item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public final class LootItem {
    private LootItem() {}

    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item);
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray functions = new JsonArray();

        Builder(ItemLike item) {
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        }

        // Adds a loot function by its type, such as "minecraft:explosion_decay".
        public Builder apply(String function) {
            JsonObject json = new JsonObject();
            json.addProperty("function", function);
            functions.add(json);
            return this;
        }

        public JsonObject build() {
            if (!functions.isEmpty()) json.add("functions", functions);
            return json;
        }
    }
}
