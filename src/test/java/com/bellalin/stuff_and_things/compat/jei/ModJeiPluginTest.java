/*
 * Checks that the mod's JEI plugin gives an info page to each of the five thatch blocks. Each page
 * must carry the English text found under jei.stuff_and_things.info.<block> in the language file.
 * The plugin id must be stuff_and_things:jei_plugin.
 */
package com.bellalin.stuff_and_things.compat.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModLoader;

class ModJeiPluginTest {

    @Test
    void infoPageForEachThatchBlockWithItsText() throws IOException {
        JsonObject english;
        // A missing language file makes getResourceAsStream give null, and the InputStreamReader
        // constructor then throws.
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/assets/stuff_and_things/lang/en_us.json"),
                StandardCharsets.UTF_8)) {
            english = JsonParser.parseReader(in).getAsJsonObject();
        }
        Map<ResourceLocation, String> expected = new LinkedHashMap<>();
        for (String block : new String[] {"thatch_block", "aged_thatch_block", "old_thatch_block", "waxed_thatch_block",
                "waxed_aged_thatch_block"}) {
            // A missing key makes get return null and getAsString throw, so the test fails before
            // the plugin runs.
            expected.put(ResourceLocation.fromNamespaceAndPath("stuff_and_things", block),
                    english.get("jei.stuff_and_things.info." + block).getAsString());
        }

        // Map equality ignores entry order, so this compares which blocks have pages and their
        // texts.
        assertEquals(expected, ModLoader.runJeiPlugins());
        assertEquals("stuff_and_things:jei_plugin", new ModJeiPlugin().getPluginUid().toString());
    }
}
