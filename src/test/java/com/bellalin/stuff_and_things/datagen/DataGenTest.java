/*
 * Runs the mod's data generation once into a temporary folder and checks the JSON it writes. It
 * covers block tags, loot tables of stair forms and the global loot modifier list. Files are read
 * from data/<path>.json under that folder. Helpers pull out a tag's values list, a loot table's
 * pools, and the item named by a pool's first entry.
 */
package com.bellalin.stuff_and_things.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.neoforged.fml.ModLoader;

class DataGenTest {
    @TempDir
    static Path output;

    @BeforeAll
    static void runData() throws IOException {
        ModLoader.runData(output);
    }

    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(output.resolve("data/" + path + ".json"))).getAsJsonObject();
    }

    /**
     * Values come back in file order, so the assertEquals checks below also check order. A tag
     * within a tag shows as #namespace:path.
     */
    private static List<String> tag(String namespace, String path) throws IOException {
        List<String> values = new ArrayList<>();
        read(namespace + "/tags/block/" + path).getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
        return values;
    }

    private static JsonArray pools(String stair) throws IOException {
        return read("stuff_and_things/loot_table/blocks/" + stair).getAsJsonArray("pools");
    }

    /**
     * Only the first entry's name is read; later entries in the pool are not looked at.
     */
    private static String dropOf(JsonObject pool) {
        return pool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString();
    }

    @Test
    void blockTags() throws IOException {
        // contains and containsAll allow other entries in these tags. The assertEquals checks
        // below demand the exact list.
        assertTrue(tag("minecraft", "mineable/pickaxe").containsAll(List.of("stuff_and_things:stone_layers_block",
                "stuff_and_things:obsidian_slab", "#stuff_and_things:light_blocks")));
        assertTrue(tag("minecraft", "mineable/axe").containsAll(List.of("stuff_and_things:oak_planks_layers_block",
                "stuff_and_things:oak_log_slab")));
        assertTrue(tag("minecraft", "mineable/shovel").contains("stuff_and_things:dirt_stairs"));
        assertTrue(tag("minecraft", "dirt").contains("stuff_and_things:grass_block_stairs"));
        assertEquals(List.of("stuff_and_things:obsidian_layers_block", "stuff_and_things:obsidian_slab"),
                tag("minecraft", "needs_diamond_tool"));
        // The needs_iron_tool file must exist, since read throws on a missing file, and its list
        // must be empty.
        assertEquals(List.of(), tag("minecraft", "needs_iron_tool"));
        assertEquals(List.of("#stuff_and_things:layer_blocks", "#stuff_and_things:slabs", "#stuff_and_things:stairs",
                "#stuff_and_things:light_blocks", "#stuff_and_things:grates", "#stuff_and_things:plating"),
                tag("stuff_and_things", "wrenchable"));
    }

    @Test
    void stairLootTables() throws IOException {
        // The first pool drops the stairs themselves, the second drops dirt stairs.
        JsonArray grass = pools("grass_block_stairs");
        JsonObject kept = grass.get(0).getAsJsonObject();
        JsonObject unsilked = grass.get(1).getAsJsonObject();
        assertEquals("stuff_and_things:grass_block_stairs", dropOf(kept));
        String keptWhen = kept.getAsJsonArray("conditions").toString();
        // The conditions are checked as text, so their nesting does not matter, only that any_of,
        // silk_touch and the c:tools/wrench tag all appear.
        assertTrue(keptWhen.contains("minecraft:any_of") && keptWhen.contains("minecraft:silk_touch")
                && keptWhen.contains("#c:tools/wrench"), keptWhen);
        assertEquals("stuff_and_things:dirt_stairs", dropOf(unsilked));
        // The second pool's first condition must be an inversion.
        assertEquals("minecraft:inverted", unsilked.getAsJsonArray("conditions").get(0).getAsJsonObject()
                .get("condition").getAsString());
        assertEquals("minecraft:explosion_decay", kept.getAsJsonArray("entries").get(0).getAsJsonObject()
                .getAsJsonArray("functions").get(0).getAsJsonObject().get("function").getAsString());

        // These stairs drop only themselves, from a single pool, with no dirt fallback.
        for (String self : new String[] {"moss_block_stairs", "crimson_nylium_stairs"}) {
            assertEquals(1, pools(self).size(), self);
            assertEquals("stuff_and_things:" + self, dropOf(pools(self).get(0).getAsJsonObject()));
        }
    }

    @Test
    void noGlobalLootModifiers() throws IOException {
        // The modifier list must be written even with no entries, with entries as an empty array.
        assertEquals(0, read("neoforge/loot_modifiers/global_loot_modifiers").getAsJsonArray("entries").size());
    }
}
