// Stand-in for Minecraft 1.21.1, not the game's code: runs its sub-providers and writes each
// table to data/<namespace>/loot_table/<path>.json.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * requiredTables is ignored here; the game's fails when one is not generated.
     */
    public LootTableProvider(PackOutput output, Set<?> requiredTables, List<SubProviderEntry> subProviders,
                             CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public void run() throws IOException {
        // No validation here, unlike the game's, which checks each table and fails on problems.
        for (SubProviderEntry entry : subProviders) {
            Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
            entry.provider().apply(registries.join()).generate(tables::put);
            for (Map.Entry<ResourceLocation, LootTable.Builder> table : tables.entrySet()) {
                ResourceLocation id = table.getKey();
                DataProvider.saveStable(table.getValue().build(entry.paramSet()), output.getOutputFolder()
                        .resolve("data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json"));
            }
        }
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, String paramSet) {}
}
