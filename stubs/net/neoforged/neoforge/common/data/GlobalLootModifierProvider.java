// Stand-in for NeoForge 21.1, not NeoForge's code: writes the list of global loot modifiers,
// data/neoforge/loot_modifiers/global_loot_modifiers.json. The stand-in offers no way to add
// one, as the mod adds none.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.output = output;
    }

    protected abstract void start();

    @Override
    public void run() throws IOException {
        start();
        JsonObject json = new JsonObject();
        json.addProperty("replace", false);
        json.add("entries", new JsonArray());
        DataProvider.saveStable(json, output.getOutputFolder()
                .resolve("data/neoforge/loot_modifiers/global_loot_modifiers.json"));
    }
}
