// Stand-in for Minecraft 1.21.1, not the game's code: the tags a provider adds, written to
// data/<namespace>/tags/<folder>/<path>.json as {"values": [...]}, a tag within a tag as
// "#namespace:path".
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final String folder;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> keyExtractor;
    private final Map<ResourceLocation, List<String>> tags = new LinkedHashMap<>();

    protected IntrinsicHolderTagsProvider(PackOutput output, String folder,
                                          CompletableFuture<HolderLookup.Provider> lookupProvider,
                                          Function<T, ResourceLocation> keyExtractor) {
        this.output = output;
        this.folder = folder;
        this.lookupProvider = lookupProvider;
        this.keyExtractor = keyExtractor;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(tags.computeIfAbsent(tag.location(), id -> new ArrayList<>()), keyExtractor);
    }

    /**
     * Runs synchronously here, waiting on the lookup with join and writing straight to disk.
     * Minecraft's version takes a CachedOutput and returns a future.
     */
    @Override
    public void run() throws IOException {
        addTags(lookupProvider.join());
        for (Map.Entry<ResourceLocation, List<String>> tag : tags.entrySet()) {
            JsonArray values = new JsonArray();
            tag.getValue().forEach(values::add);
            JsonObject json = new JsonObject();
            json.add("values", values);
            ResourceLocation id = tag.getKey();
            DataProvider.saveStable(json, output.getOutputFolder()
                    .resolve("data/" + id.getNamespace() + "/tags/" + folder + "/" + id.getPath() + ".json"));
        }
    }

    public static class IntrinsicTagAppender<T> {
        private final List<String> entries;
        private final Function<T, ResourceLocation> keyExtractor;

        IntrinsicTagAppender(List<String> entries, Function<T, ResourceLocation> keyExtractor) {
            this.entries = entries;
            this.keyExtractor = keyExtractor;
        }

        public IntrinsicTagAppender<T> add(T value) {
            entries.add(keyExtractor.apply(value).toString());
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> add(T... values) {
            for (T value : values) add(value);
            return this;
        }

        /**
         * This stub never checks that the tag exists. Minecraft's tag provider fails the run on a
         * reference that is neither defined nor known.
         */
        public IntrinsicTagAppender<T> addTag(TagKey<T> tag) {
            entries.add("#" + tag.location());
            return this;
        }
    }
}
