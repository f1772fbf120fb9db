// Stand-in for Minecraft 1.21.1, not the game's code: the block loot tables a provider adds, one
// for each of its known blocks, under <namespace>:blocks/<path>.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final String SILK_TOUCH = "{\"condition\": \"minecraft:match_tool\", \"predicate\": {\"predicates\": "
            + "{\"minecraft:enchantments\": [{\"enchantments\": \"minecraft:silk_touch\", \"levels\": {\"min\": 1}}]}}}";

    private final Map<Block, LootTable.Builder> tables = new IdentityHashMap<>();

    /**
     * Arguments are ignored in this stub; the game's keeps the explosion-resistant items and
     * feature flags.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlags enabledFeatures,
                                   HolderLookup.Provider registries) {}

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    /**
     * Unlike the game's, no block is skipped for feature flags or an empty table, and tables of
     * unknown blocks raise no error.
     */
    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = tables.get(block);
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            if (table == null) throw new IllegalStateException("Missing loot table for " + id);
            output.accept(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()), table);
        }
    }

    protected void add(Block block, LootTable.Builder table) {
        tables.put(block, table);
    }

    // The block drops itself when it survives the explosion, if any.
    protected void dropSelf(Block block) {
        add(block, LootTable.lootTable().withPool(LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1))
                .add(LootItem.lootTableItem(block))
                .when(() -> LootItemCondition.condition("minecraft:survives_explosion"))));
    }

    protected LootItemCondition.Builder hasSilkTouch() {
        return () -> JsonParser.parseString(SILK_TOUCH).getAsJsonObject();
    }

    /**
     * Always decays here; the game's skips explosion-resistant items.
     */
    protected LootItem.Builder applyExplosionDecay(ItemLike item, LootItem.Builder entry) {
        return entry.apply("minecraft:explosion_decay");
    }
}
