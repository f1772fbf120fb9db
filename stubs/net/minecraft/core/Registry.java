// Stand-in for Minecraft 1.21.1, not the game's code: ids and values in registration order;
// an unknown id or value gives the default entry.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final ResourceLocation defaultKey;

    public Registry(ResourceLocation defaultKey) {
        this.defaultKey = defaultKey;
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        byValue.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) {
        return byId.containsKey(id) ? byId.get(id) : byId.get(defaultKey);
    }

    public ResourceLocation getKey(T value) {
        return byValue.getOrDefault(value, defaultKey);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }
}
