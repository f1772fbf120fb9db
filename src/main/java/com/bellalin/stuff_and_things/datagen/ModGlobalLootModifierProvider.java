/*
 * Datagen provider for global loot modifiers under the stuff_and_things namespace, whose start()
 * adds none.
 */
package com.bellalin.stuff_and_things.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;

/**
 * Datagen for the mod's global loot modifiers; currently none are added.
 */
public class ModGlobalLootModifierProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The third argument is the mod id, the namespace the base provider writes modifier files
        // under.
        super(output, registries, "stuff_and_things");
    }

    /**
     * Modifiers would be added here with add(); the empty body registers none.
     */
    @Override
    protected void start() {
    }
}
