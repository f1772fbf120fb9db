// Stand-in for Minecraft 1.21.1, not the game's code: a loot pool, its rolls, entries and conditions.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public final class LootPool {
    private LootPool() {}

    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();
        private float rolls = 1;

        public Builder setRolls(ConstantValue rolls) {
            this.rolls = rolls.value();
            return this;
        }

        public Builder add(LootItem.Builder entry) {
            entries.add(entry.build());
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        /**
         * Returns the pool as JSON, unlike the game's builder, which gives a LootPool object.
         * Conditions appear only if some were added.
         */
        public JsonObject build() {
            JsonObject json = new JsonObject();
            json.addProperty("rolls", rolls);
            json.add("entries", entries);
            if (!conditions.isEmpty()) json.add("conditions", conditions);
            return json;
        }
    }
}
