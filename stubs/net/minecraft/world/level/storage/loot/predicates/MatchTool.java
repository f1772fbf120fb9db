// Stand-in for Minecraft 1.21.1, not the game's code: the tool that breaks the block matches a predicate.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.ItemPredicate;

public final class MatchTool {
    private MatchTool() {}

    public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder predicate) {
        return () -> {
            JsonObject json = LootItemCondition.condition("minecraft:match_tool");
            json.add("predicate", predicate.build());
            return json;
        };
    }
}
