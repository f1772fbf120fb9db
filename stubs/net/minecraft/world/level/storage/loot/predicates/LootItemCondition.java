// Stand-in for Minecraft 1.21.1, not the game's code: a loot condition, built straight to its JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface LootItemCondition {
    interface Builder {
        JsonObject build();

        /**
         * Chained or nests one any_of per call; Minecraft's any_of builder adds each further term
         * to one list.
         */
        default Builder or(Builder other) {
            return () -> {
                JsonArray terms = new JsonArray();
                terms.add(build());
                terms.add(other.build());
                JsonObject json = condition("minecraft:any_of");
                json.add("terms", terms);
                return json;
            };
        }

        default Builder invert() {
            return () -> {
                JsonObject json = condition("minecraft:inverted");
                json.add("term", build());
                return json;
            };
        }
    }

    static JsonObject condition(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }
}
