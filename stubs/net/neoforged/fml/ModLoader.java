// Stand-in for the game's mod loader (NeoForge's FML, with what JEI does at start-up), not their
// code. It does for the mod what the game does, and no more: it sets up the vanilla stand-in,
// finds the @Mod, @EventBusSubscriber and @JeiPlugin classes among the compiled classes, builds
// the @Mod class with a new mod bus, posts block then item registration and the common setup,
// and registers the subscribers on the game bus. Loading twice in one JVM loads once.
//
// Start: no arguments loads the mod and prints its JEI info pages; "--data <folder>" then runs
// the data generator into that folder.
package net.neoforged.fml;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.FireBlock;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static List<Class<?>> classes;
    private static IEventBus modBus;

    private ModLoader() {}

    public static void main(String[] args) throws IOException {
        runJeiPlugins().forEach((item, text) -> System.out.println("JEI info page " + item + ": " + text));
        if (args.length == 2 && args[0].equals("--data")) {
            runData(Path.of(args[1]));
            System.out.println("Data written to " + args[1]);
        }
    }

    public static synchronized IEventBus load() {
        if (modBus != null) return modBus;
        try {
            FireBlock.bootStrap();
            classes = compiledClasses();
            IEventBus bus = BusBuilder.builder().build();
            for (Class<?> type : annotated(Mod.class)) {
                type.getConstructor(IEventBus.class).newInstance(bus);
            }
            bus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
            bus.post(new RegisterEvent(BuiltInRegistries.ITEM));
            bus.post(new FMLCommonSetupEvent());
            annotated(EventBusSubscriber.class).forEach(NeoForge.EVENT_BUS::register);
            for (Class<?> type : annotated(Mod.class)) {
                String modid = type.getAnnotation(Mod.class).value();
                System.out.println(modid + " registered " + count(BuiltInRegistries.BLOCK, modid) + " blocks and "
                        + count(BuiltInRegistries.ITEM, modid) + " items");
            }
            modBus = bus;
            return bus;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    // As JEI does: builds each @JeiPlugin class and runs its registration; gives each info page's
    // text by the id of its item.
    public static Map<ResourceLocation, String> runJeiPlugins() {
        load();
        Map<ResourceLocation, String> pages = new LinkedHashMap<>();
        for (Class<?> type : annotated(JeiPlugin.class)) {
            try {
                IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
                plugin.registerRecipes((item, lines) -> pages.put(BuiltInRegistries.ITEM.getKey(item.asItem()),
                        Arrays.stream(lines).map(Component::getString).collect(Collectors.joining(" "))));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("JEI plugin " + type + " failed", e);
            }
        }
        return pages;
    }

    // A data run: the mod adds its providers to the generator, which writes into the folder.
    public static void runData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        load().post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        generator.run();
    }

    private static List<Class<?>> annotated(Class<? extends Annotation> annotation) {
        return classes.stream().filter(type -> type.isAnnotationPresent(annotation)).toList();
    }

    private static long count(Registry<?> registry, String modid) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(modid)).count();
    }

    // The classes compiled beside this loader.
    private static List<Class<?>> compiledClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(file -> root.relativize(file).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
                    .toList();
        }
        List<Class<?>> found = new ArrayList<>();
        for (String name : names) found.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
        return found;
    }
}
