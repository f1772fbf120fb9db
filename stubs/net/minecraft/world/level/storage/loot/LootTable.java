// Stand-in for Minecraft 1.21.1, not the game's code: a loot table and its pools.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class LootTable {
    private LootTable() {}

    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.build());
            return this;
        }

        /**
         * Returns JSON, unlike the game's argument-free build(), which returns a LootTable.
         */
        public JsonObject build(String type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            json.add("pools", pools);
            return json;
        }
    }
}
