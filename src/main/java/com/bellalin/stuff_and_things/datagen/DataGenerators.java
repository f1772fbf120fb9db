/*
 * Adds three data providers when data is gathered; each is built from the event's pack output and
 * lookup future and runs only when server data is included.
 */
package com.bellalin.stuff_and_things.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * The mod's data generation: block tags, stair loot tables and global loot modifiers.
 */
public class DataGenerators {

    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(),
                new ModBlockTagProvider(packOutput, lookupProvider, existingFileHelper));
        // The empty set names no loot table as required, and the one sub-provider writes block
        // loot tables, each built fresh through its constructor reference.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModStairBlockLootProvider::new, LootContextParamSets.BLOCK)),
                lookupProvider));
        // Shares the lookup future with the other providers, so all of them read the same
        // registries.
        generator.addProvider(event.includeServer(),
                new ModGlobalLootModifierProvider(packOutput, lookupProvider));
    }
}
