// Stand-in for Minecraft 1.21.1, not the game's code: which items a predicate matches.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ItemPredicate {
    private ItemPredicate() {}

    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder item() {
            return new Builder();
        }

        public Builder of(TagKey<Item> tag) {
            json.addProperty("items", "#" + tag.location());
            return this;
        }

        /**
         * Gives the JSON here; the game's builder gives an ItemPredicate.
         */
        public JsonObject build() {
            return json;
        }
    }
}
