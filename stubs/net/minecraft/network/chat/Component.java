// Stand-in for Minecraft 1.21.1, not the game's code: a translatable text. Its text is found as
// the game's client finds it, in the en_us language files of the loaded namespaces on the class
// path (assets/<namespace>/lang/en_us.json); the key itself where none has it.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public String getString() {
        for (String namespace : BuiltInRegistries.BLOCK.keySet().stream().map(ResourceLocation::getNamespace).distinct().toList()) {
            try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
                if (in == null) continue;
                JsonObject language = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (language.has(key)) return language.get(key).getAsString();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return key;
    }
}
