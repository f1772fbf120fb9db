// Stand-in for NeoForge 21.1, not NeoForge's code: a mod's entries for one registry, made and
// registered in order when the loader posts that registry's RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static Blocks createBlocks(String modid) {
        return new Blocks(modid);
    }

    public static Items createItems(String modid) {
        return new Items(modid);
    }

    <H extends DeferredHolder<T, ?>> H add(H holder, Supplier<? extends T> supplier) {
        entries.put(holder, supplier);
        return holder;
    }

    ResourceLocation id(String name) {
        return ResourceLocation.fromNamespaceAndPath(namespace, name);
    }

    /**
     * This can be called more than once, and each call adds another listener. NeoForge throws
     * IllegalStateException when a DeferredRegister is registered to a second bus.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry() != registry) return;
            entries.forEach((holder, supplier) -> holder.bind(registry.register(holder.getId(), supplier.get())));
        });
    }

    public static class Blocks extends DeferredRegister<Block> {
        private Blocks(String modid) {
            super(BuiltInRegistries.BLOCK, modid);
        }

        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> block) {
            return add(new DeferredBlock<>(id(name)), block);
        }
    }

    public static class Items extends DeferredRegister<Item> {
        private Items(String modid) {
            super(BuiltInRegistries.ITEM, modid);
        }

        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> item) {
            return add(new DeferredItem<>(id(name)), item);
        }
    }
}
