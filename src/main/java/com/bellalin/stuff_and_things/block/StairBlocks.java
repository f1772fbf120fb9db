/*
 * Builds every stair form and its item through deferred registers: a fixed list of natural bases,
 * then one stair for each block of four light families in ModBlocks. registerSpec turns each spec
 * into a call of the shared register, which queues the block and a plain BlockItem under one
 * <name>_stairs id and records the block for lookup. Block suppliers run only when the game fills
 * its registries, so bases are resolved late, while the static setup queues everything when
 * register(IEventBus) first touches the class.
 */
package com.bellalin.stuff_and_things.block;

import com.bellalin.stuff_and_things.StuffAndThings;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StairBlocks {

    /**
     * The registers and STAIR_BLOCKS sit above the static block because static setup runs top to
     * bottom, and registration needs them to exist by then.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("stuff_and_things");
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("stuff_and_things");

    // --- Storage ---
    private static final Map<String, DeferredBlock<StairBlock>> STAIR_BLOCKS = new LinkedHashMap<>();

    // =========================================================================
    // Spec — one stair built from a base block.
    // Register with StairSpec.of("name", supplier) and optionally pick a variant:
    //   .path()   -> path stair, 15/16 high
    //   .honey()  -> translucent honey stair
    //   .tinted() -> translucent tinted glass stair
    // The light families are registered in the static block below.
    // =========================================================================
    public record StairSpec(String name, Supplier<Block> base, StairSpec.Variant variant) {

        /**
         * Chooses, in registerSpec, the stair class and whether its properties are copied as
         * translucent.
         */
        public enum Variant { NORMAL, PATH, HONEY, TINTED }

        public static StairSpec of(String name, Supplier<Block> base) {
            return new StairSpec(name, base, Variant.NORMAL);
        }

        public StairSpec path()   { return new StairSpec(name, base, Variant.PATH); }
        public StairSpec honey()  { return new StairSpec(name, base, Variant.HONEY); }
        public StairSpec tinted() { return new StairSpec(name, base, Variant.TINTED); }
    }

    /**
     * Matches the (BlockState, Properties) constructors of StairBlock and the mod's stair classes,
     * so each can be passed as a method reference.
     */
    @FunctionalInterface
    private interface BlockFactory {
        StairBlock create(BlockState baseState, BlockBehaviour.Properties props);
    }

    // =========================================================================
    // Registration
    // =========================================================================

    private static final List<StairSpec> SPECS = List.of(
        // NORMAL
        StairSpec.of("dirt", () -> Blocks.DIRT),
        StairSpec.of("coarse_dirt", () -> Blocks.COARSE_DIRT),
        StairSpec.of("podzol", () -> Blocks.PODZOL),
        StairSpec.of("mycelium", () -> Blocks.MYCELIUM),
        StairSpec.of("rooted_dirt", () -> Blocks.ROOTED_DIRT),
        StairSpec.of("moss_block", () -> Blocks.MOSS_BLOCK),
        StairSpec.of("mud", () -> Blocks.MUD),
        StairSpec.of("muddy_mangrove_roots", () -> Blocks.MUDDY_MANGROVE_ROOTS),
        StairSpec.of("grass_block", () -> Blocks.GRASS_BLOCK),
        StairSpec.of("crimson_nylium", () -> Blocks.CRIMSON_NYLIUM),
        StairSpec.of("warped_nylium", () -> Blocks.WARPED_NYLIUM),
        // PATH
        StairSpec.of("dirt_path", () -> Blocks.DIRT_PATH).path(),
        StairSpec.of("farmland", () -> Blocks.FARMLAND).path(),
        // HONEY / TINTED
        StairSpec.of("honey_block", () -> Blocks.HONEY_BLOCK).honey(),
        StairSpec.of("tinted_glass", () -> Blocks.TINTED_GLASS).tinted()
    );

    /**
     * Each family map uses the same keys as its ModBlocks map, in that map's order, and is
     * assigned once in the static block.
     */
    public static final Map<String, DeferredBlock<StairBlock>> LIGHT_STAIRS;
    public static final Map<String, DeferredBlock<StairBlock>> GLASS_LIGHT_STAIRS;
    public static final Map<String, DeferredBlock<StairBlock>> REDSTONE_LIGHT_STAIRS;
    public static final Map<String, DeferredBlock<StairBlock>> REDSTONE_GLASS_LIGHT_STAIRS;

    static {
        // Spec stairs are queued first, so they head the collection that getStairBlocks returns.
        SPECS.forEach(StairBlocks::registerSpec);

        // --- Light families ---
        LIGHT_STAIRS = lightStairs(ModBlocks.LIGHT_BLOCKS, false, StairBlock::new);
        // Glass families pass true so their stairs are copied as translucent; redstone families
        // use the stair class that follows power.
        GLASS_LIGHT_STAIRS = lightStairs(ModBlocks.GLASS_LIGHT_BLOCKS, true, StairBlock::new);
        REDSTONE_LIGHT_STAIRS = lightStairs(ModBlocks.REDSTONE_LIGHT_BLOCKS, false, RedstoneReactiveStairBlock::new);
        REDSTONE_GLASS_LIGHT_STAIRS = lightStairs(ModBlocks.REDSTONE_GLASS_LIGHT_BLOCKS, true, RedstoneReactiveStairBlock::new);
    }

    private static void registerSpec(StairSpec spec) {
        // For example, the spec "mud" registers as mud_stairs, the key that get("mud") looks up.
        String name = spec.name() + "_stairs";
        switch (spec.variant()) {
            case NORMAL -> register(name, spec.base(), false, StairBlock::new);
            case PATH   -> register(name, spec.base(), false, PathStairBlock::new);
            case HONEY  -> register(name, spec.base(), true, HoneyBlocks.Stair::new);
            case TINTED -> register(name, spec.base(), true, TintedGlassBlocks.Stair::new);
        }
    }

    // Registers one stair per vanilla colour, <color>_<family>_stairs, on each block of the family.
    private static Map<String, DeferredBlock<StairBlock>> lightStairs(
            Map<String, DeferredBlock<Block>> bases, boolean translucent, BlockFactory factory) {
        Map<String, DeferredBlock<StairBlock>> result = new LinkedHashMap<>();
        // The name is the base block's id path plus _stairs, so a base with path p yields
        // p_stairs, which get(p) finds, while this map keeps the family's own key.
        bases.forEach((color, base) ->
                result.put(color, register(base.getId().getPath() + "_stairs", base, translucent, factory)));
        return result;
    }

    // Creates the stair with the slab's copied properties and tool rule, with its item.
    private static DeferredBlock<StairBlock> register(
            String name, Supplier<Block> baseSupplier, boolean translucent, BlockFactory factory) {
        // This supplier runs at registry time, so the base supplier is only asked then.
        DeferredBlock<StairBlock> block = BLOCKS.register(name, () -> {
            Block base = baseSupplier.get();
            // A null or air base falls back to stone with a warning, so a stair is still built.
            if (base == null || base == Blocks.AIR) {
                StuffAndThings.LOGGER.warn("Missing base block for {}", name);
                base = Blocks.STONE;
            }
            BlockBehaviour.Properties props = SlabBlocks.copyOf(base, translucent);
            // The base's default state goes to the stair constructor together with the copied
            // props after the SlabBlocks tool rule is applied.
            return factory.create(base.defaultBlockState(), SlabBlocks.requireToolLikeBase(props, base));
        });
        // The item shares the block's name and resolves the block only when items register, after
        // blocks.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        STAIR_BLOCKS.put(name, block);
        return block;
    }

    // Getters

    public static Collection<DeferredBlock<StairBlock>> getStairBlocks() {
        return STAIR_BLOCKS.values();
    }

    // The stair of a base name, e.g. get("dirt"), or null.
    public static DeferredBlock<StairBlock> get(String baseName) {
        // The key is the registry name, so a light stair is found by its base block's path, not by
        // its colour.
        return STAIR_BLOCKS.get(baseName + "_stairs");
    }

    // =========================================================================
    // Registration entry point
    // =========================================================================

    public static void register(IEventBus eventBus) {
        // Call once on the mod bus; touching the class here first runs its static setup, so every
        // stair and item is queued before the registers attach.
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
