/*
 * Builds layered versions of many vanilla and mod blocks, each with a matching block item, and
 * queues them on two deferred registers. A static list of LayerSpec entries is walked once when
 * the class initialises. Each entry's variant picks a factory and the translucent and reactive
 * flags, and the base block's properties are copied lazily inside each block supplier. The colored
 * families (stained glass, concrete, concrete powder, wool, terracotta and four light families)
 * are then generated once per color key. Every created block goes into one of three
 * insertion-ordered maps under its full "_layers_block" name, which the getters and get(String)
 * read, and nothing is registered in the game until register(IEventBus) attaches the registers.
 */
package com.bellalin.stuff_and_things.block;

import com.bellalin.stuff_and_things.StuffAndThings;
import com.bellalin.stuff_and_things.item.LayeredBlockItem;
import com.bellalin.stuff_and_things.util.SpecialBlockTextureRegistry;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Static initialisers run top to bottom, so the four maps must stay declared above SPECS and the
 * static block, and the colored-family fields run after the spec loop. Moving a map below them
 * would leave it null when registerSpec, lightLayers or coloredSet writes into it.
 */
public class LayeredBlocks {
    // ===================================================================
    // DeferredRegisters
    // ===================================================================

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("stuff_and_things");
    /**
     * Items use the same namespace and the same paths as the blocks, so each layered block id has
     * an item id with an identical path.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("stuff_and_things");

    // ===================================================================
    // Registries — separate maps per block type
    // ===================================================================

    // All registered layer block suppliers, in registration order.
    private static final Map<String, DeferredBlock<? extends LayersBlock>> LAYERED_BLOCKS =
            new LinkedHashMap<>();

    // All path layer blocks, in registration order.
    private static final Map<String, DeferredBlock<PathLayerBlock>> PATH_LAYER_BLOCKS =
            new LinkedHashMap<>();

    // All farm layer blocks, in registration order.
    private static final Map<String, DeferredBlock<FarmLayerBlock>> FARM_LAYER_BLOCKS =
            new LinkedHashMap<>();

    // All registered layer item suppliers, in registration order
    private static final Map<String, DeferredItem<LayeredBlockItem>> LAYERED_BLOCK_ITEMS =
            new LinkedHashMap<>();

    // ===================================================================
    // LayerSpec — one-line definition for each layer block type
    // ===================================================================

    // Defines a single category of layer blocks to register
    public record LayerSpec(
            String name,                                          // base name (without _layers_block suffix)
            Supplier<Block> base,                                 // the base block
            LayerSpec.Variant variant                             // how to create and register the block
    ) {

        // The creation variant for a layer block type
        public enum Variant {
            /**
             * NORMAL is the only variant LayerSpec.of produces on its own; every other variant
             * comes from calling one builder method on that result.
             */
            NORMAL,     // LayersBlock with copyOf
            /**
             * The factory is the same plain LayersBlock one used by NORMAL; the only difference is
             * that translucent=true is passed to register.
             */
            GLASS,      // LayersBlock with copyOf + noOcclusion + view-blocking false
            TINTED,     // TintedGlassBlocks.Layer
            SLIME,      // SlimeBlocks.Layer
            HONEY,      // HoneyBlocks.Layer
            PILLAR,     // PillarLayersBlock
            /**
             * REDSTONE and BULB are the only spec variants built with copyOfReactive, so their
             * light follows the LIT property instead of the base block's fixed emission.
             */
            REDSTONE,   // RedstoneReactiveLayerBlock
            BULB,       // ToggleReactiveLayerBlock
            /**
             * PATH and FARM entries go into their own maps rather than LAYERED_BLOCKS, so
             * getLayerBlocks leaves them out while getAllBlocks and get(String) still find them.
             */
            PATH,       // PathLayerBlock
            FARM        // FarmLayerBlock

        }

        // Normal layer block
        public static LayerSpec of(String name, Supplier<Block> base) {
            // Each builder below returns a new record with the same name and base and only the
            // variant swapped, so chaining two builders keeps just the last variant.
            return new LayerSpec(name, base, Variant.NORMAL);
        }

        // Translucent Layer block
        public LayerSpec translucent()
            { return new LayerSpec(name, base, Variant.GLASS); }

        // Tinted glass layer block
        public LayerSpec tinted()
            { return new LayerSpec(name, base, Variant.TINTED); }

        // Slime layer block
        public LayerSpec slime()
            { return new LayerSpec(name, base, Variant.SLIME); }

        // Honey layer block
        public LayerSpec honey()
            { return new LayerSpec(name, base, Variant.HONEY); }

        // Pillar layer block
        public LayerSpec pillar()
            { return new LayerSpec(name, base, Variant.PILLAR); }

        // Reactive layer block
        public LayerSpec reactive()
            { return new LayerSpec(name, base, Variant.REDSTONE); }

        // Toggle reactive layer block
        public LayerSpec bulb()
            { return new LayerSpec(name, base, Variant.BULB); }

        // Path layer block
        public LayerSpec path()
            { return new LayerSpec(name, base, Variant.PATH); }

        // Farm layer block
        public LayerSpec farm()
            { return new LayerSpec(name, base, Variant.FARM); }
    }

    // Functional interface for creating layer blocks
    @FunctionalInterface
    private interface BlockFactory<T extends LayersBlock> {
        /**
         * Receives the properties register already built, tool requirement included, plus the
         * resolved base block; the path and farm factories ignore the given properties and derive
         * their own.
         */
        T create(BlockBehaviour.Properties props, Block baseBlock);
    }

    /**
     * Order here is registration order, and so the order of LAYERED_BLOCKS, PATH_LAYER_BLOCKS,
     * FARM_LAYER_BLOCKS and the item map. Each name plus "_layers_block" must be unique, because a
     * repeated name would overwrite the earlier map entry. Bases are suppliers, so vanilla Blocks
     * fields and ModBlocks.CHARCOAL_BLOCK are only read when the block supplier runs.
     */
    private static final List<LayerSpec> SPECS = List.of(

        // Simple layer blocks — all use LayersBlock with copyOf
        LayerSpec.of("acacia_planks",            () -> Blocks.ACACIA_PLANKS),
        LayerSpec.of("andesite",                 () -> Blocks.ANDESITE),
        LayerSpec.of("bamboo_planks",            () -> Blocks.BAMBOO_PLANKS),
        LayerSpec.of("birch_planks",             () -> Blocks.BIRCH_PLANKS),
        LayerSpec.of("blackstone",               () -> Blocks.BLACKSTONE),
        LayerSpec.of("blue_ice",                 () -> Blocks.BLUE_ICE),
        LayerSpec.of("calcite",                  () -> Blocks.CALCITE),
        LayerSpec.of("cherry_planks",            () -> Blocks.CHERRY_PLANKS),
        LayerSpec.of("clay",                     () -> Blocks.CLAY),
        LayerSpec.of("coarse_dirt",              () -> Blocks.COARSE_DIRT),
        LayerSpec.of("cobbled_deepslate",        () -> Blocks.COBBLED_DEEPSLATE),
        LayerSpec.of("cobblestone",              () -> Blocks.COBBLESTONE),
        LayerSpec.of("crimson_nylium",           () -> Blocks.CRIMSON_NYLIUM),
        LayerSpec.of("crimson_planks",           () -> Blocks.CRIMSON_PLANKS),
        LayerSpec.of("dark_oak_planks",          () -> Blocks.DARK_OAK_PLANKS),
        LayerSpec.of("dark_prismarine",          () -> Blocks.DARK_PRISMARINE),
        LayerSpec.of("deepslate",                () -> Blocks.DEEPSLATE),
        LayerSpec.of("diorite",                  () -> Blocks.DIORITE),
        LayerSpec.of("dirt",                     () -> Blocks.DIRT),
        LayerSpec.of("dirt_path",                () -> Blocks.DIRT_PATH).path(),
        LayerSpec.of("end_stone",                () -> Blocks.END_STONE),
        LayerSpec.of("farmland",                 () -> Blocks.FARMLAND).farm(),
        LayerSpec.of("glass",                    () -> Blocks.GLASS).translucent(),
        LayerSpec.of("granite",                  () -> Blocks.GRANITE),
        LayerSpec.of("grass_block",              () -> Blocks.GRASS_BLOCK),
        LayerSpec.of("gravel",                   () -> Blocks.GRAVEL),
        LayerSpec.of("ice",                      () -> Blocks.ICE),
        LayerSpec.of("jungle_planks",            () -> Blocks.JUNGLE_PLANKS),
        LayerSpec.of("mangrove_planks",          () -> Blocks.MANGROVE_PLANKS),
        LayerSpec.of("moss_block",               () -> Blocks.MOSS_BLOCK),
        LayerSpec.of("mossy_cobblestone",        () -> Blocks.MOSSY_COBBLESTONE),
        LayerSpec.of("mossy_stone_bricks",       () -> Blocks.MOSSY_STONE_BRICKS),
        LayerSpec.of("mud",                      () -> Blocks.MUD),
        LayerSpec.of("muddy_mangrove_roots",     () -> Blocks.MUDDY_MANGROVE_ROOTS),
        LayerSpec.of("mycelium",                 () -> Blocks.MYCELIUM),
        LayerSpec.of("nether_bricks",            () -> Blocks.NETHER_BRICKS),
        LayerSpec.of("netherrack",               () -> Blocks.NETHERRACK),
        LayerSpec.of("oak_planks",               () -> Blocks.OAK_PLANKS),
        LayerSpec.of("obsidian",                 () -> Blocks.OBSIDIAN),
        LayerSpec.of("packed_ice",               () -> Blocks.PACKED_ICE),
        LayerSpec.of("packed_mud",               () -> Blocks.PACKED_MUD),
        LayerSpec.of("podzol",                   () -> Blocks.PODZOL),
        LayerSpec.of("prismarine",               () -> Blocks.PRISMARINE),
        LayerSpec.of("red_nether_bricks",        () -> Blocks.RED_NETHER_BRICKS),
        LayerSpec.of("red_sand",                 () -> Blocks.RED_SAND),
        LayerSpec.of("rooted_dirt",              () -> Blocks.ROOTED_DIRT),
        LayerSpec.of("sand",                     () -> Blocks.SAND),
        LayerSpec.of("smooth_red_sandstone",     () -> Blocks.SMOOTH_RED_SANDSTONE),
        LayerSpec.of("smooth_sandstone",         () -> Blocks.SMOOTH_SANDSTONE),
        LayerSpec.of("spruce_planks",            () -> Blocks.SPRUCE_PLANKS),
        LayerSpec.of("stone",                    () -> Blocks.STONE),
        LayerSpec.of("stone_bricks",             () -> Blocks.STONE_BRICKS),
        LayerSpec.of("tuff",                     () -> Blocks.TUFF),
        LayerSpec.of("warped_nylium",            () -> Blocks.WARPED_NYLIUM),
        LayerSpec.of("warped_planks",            () -> Blocks.WARPED_PLANKS),
        LayerSpec.of("smooth_quartz",            () -> Blocks.SMOOTH_QUARTZ),
        
        // Raw ore blocks
        LayerSpec.of("raw_iron_block",           () -> Blocks.RAW_IRON_BLOCK),
        LayerSpec.of("raw_gold_block",           () -> Blocks.RAW_GOLD_BLOCK),
        LayerSpec.of("raw_copper_block",         () -> Blocks.RAW_COPPER_BLOCK),

        // Mineral storage and copper blocks
        LayerSpec.of("iron_block",               () -> Blocks.IRON_BLOCK),
        LayerSpec.of("gold_block",               () -> Blocks.GOLD_BLOCK),
        LayerSpec.of("diamond_block",            () -> Blocks.DIAMOND_BLOCK),
        LayerSpec.of("emerald_block",            () -> Blocks.EMERALD_BLOCK),
        LayerSpec.of("lapis_block",              () -> Blocks.LAPIS_BLOCK),
        LayerSpec.of("redstone_block",           () -> Blocks.REDSTONE_BLOCK),
        LayerSpec.of("netherite_block",          () -> Blocks.NETHERITE_BLOCK),
        LayerSpec.of("copper_block",             () -> Blocks.COPPER_BLOCK),
        LayerSpec.of("chiseled_copper",          () -> Blocks.CHISELED_COPPER),
        LayerSpec.of("copper_grate",             () -> Blocks.COPPER_GRATE).translucent(),
        LayerSpec.of("cut_copper",               () -> Blocks.CUT_COPPER),
        LayerSpec.of("copper_bulb",              () -> Blocks.COPPER_BULB).bulb(),
        LayerSpec.of("exposed_copper",           () -> Blocks.EXPOSED_COPPER),
        LayerSpec.of("exposed_chiseled_copper",  () -> Blocks.EXPOSED_CHISELED_COPPER),
        LayerSpec.of("exposed_copper_grate",     () -> Blocks.EXPOSED_COPPER_GRATE).translucent(),
        LayerSpec.of("exposed_cut_copper",       () -> Blocks.EXPOSED_CUT_COPPER),
        LayerSpec.of("exposed_copper_bulb",      () -> Blocks.EXPOSED_COPPER_BULB).bulb(),
        LayerSpec.of("weathered_copper",         () -> Blocks.WEATHERED_COPPER),
        LayerSpec.of("weathered_chiseled_copper",() -> Blocks.WEATHERED_CHISELED_COPPER),
        LayerSpec.of("weathered_copper_grate",   () -> Blocks.WEATHERED_COPPER_GRATE).translucent(),
        LayerSpec.of("weathered_cut_copper",     () -> Blocks.WEATHERED_CUT_COPPER),
        LayerSpec.of("weathered_copper_bulb",    () -> Blocks.WEATHERED_COPPER_BULB).bulb(),

        // Redstone lamp (reactive)
        LayerSpec.of("redstone_lamp",            () -> Blocks.REDSTONE_LAMP).reactive(),

        // Tinted glass (translucent)
        LayerSpec.of("tinted_glass",             () -> Blocks.TINTED_GLASS).tinted(),

        // Amethyst
        LayerSpec.of("amethyst_block",           () -> Blocks.AMETHYST_BLOCK),

        // Sculk and polished variants
        LayerSpec.of("sculk",                    () -> Blocks.SCULK),
        LayerSpec.of("polished_andesite",        () -> Blocks.POLISHED_ANDESITE),
        LayerSpec.of("polished_deepslate",       () -> Blocks.POLISHED_DEEPSLATE),
        LayerSpec.of("polished_diorite",         () -> Blocks.POLISHED_DIORITE),
        LayerSpec.of("polished_granite",         () -> Blocks.POLISHED_GRANITE),
        LayerSpec.of("polished_tuff",            () -> Blocks.POLISHED_TUFF),

        // Tile & brick blocks
        LayerSpec.of("deepslate_bricks",         () -> Blocks.DEEPSLATE_BRICKS),
        LayerSpec.of("deepslate_tiles",          () -> Blocks.DEEPSLATE_TILES),
        LayerSpec.of("end_stone_bricks",         () -> Blocks.END_STONE_BRICKS),
        LayerSpec.of("polished_blackstone",      () -> Blocks.POLISHED_BLACKSTONE),
        LayerSpec.of("gilded_blackstone",        () -> Blocks.GILDED_BLACKSTONE),
        LayerSpec.of("coal_block",               () -> Blocks.COAL_BLOCK),
        LayerSpec.of("dripstone_block",          () -> Blocks.DRIPSTONE_BLOCK),

        // Light sources
        LayerSpec.of("glowstone",                () -> Blocks.GLOWSTONE),
        LayerSpec.of("sea_lantern",              () -> Blocks.SEA_LANTERN),

        // Basalt pillars and more building blocks
        LayerSpec.of("basalt",                   () -> Blocks.BASALT).pillar(),
        LayerSpec.of("polished_basalt",          () -> Blocks.POLISHED_BASALT).pillar(),
        LayerSpec.of("smooth_basalt",            () -> Blocks.SMOOTH_BASALT),
        LayerSpec.of("bricks",                   () -> Blocks.BRICKS),
        LayerSpec.of("prismarine_bricks",        () -> Blocks.PRISMARINE_BRICKS),
        LayerSpec.of("smooth_stone",             () -> Blocks.SMOOTH_STONE),
        LayerSpec.of("purpur_block",             () -> Blocks.PURPUR_BLOCK),
        LayerSpec.of("snow",             () -> Blocks.SNOW_BLOCK),

        // Obsidian, soul and cracked blocks
        LayerSpec.of("crying_obsidian",          () -> Blocks.CRYING_OBSIDIAN),
        LayerSpec.of("soul_soil",                () -> Blocks.SOUL_SOIL),
        LayerSpec.of("soul_sand",                () -> Blocks.SOUL_SAND),
        LayerSpec.of("charcoal_block",           ModBlocks.CHARCOAL_BLOCK),
        LayerSpec.of("cracked_stone_bricks",     () -> Blocks.CRACKED_STONE_BRICKS),
        LayerSpec.of("cracked_deepslate_bricks", () -> Blocks.CRACKED_DEEPSLATE_BRICKS),
        LayerSpec.of("cracked_deepslate_tiles",  () -> Blocks.CRACKED_DEEPSLATE_TILES),
        LayerSpec.of("cracked_nether_bricks",    () -> Blocks.CRACKED_NETHER_BRICKS),
        LayerSpec.of("cracked_polished_blackstone_bricks", () -> Blocks.CRACKED_POLISHED_BLACKSTONE_BRICKS),
        
        // Misc and Building Blocks
        LayerSpec.of("nether_wart_block",        () -> Blocks.NETHER_WART_BLOCK),
        LayerSpec.of("warped_wart_block",        () -> Blocks.WARPED_WART_BLOCK),
        LayerSpec.of("mushroom_stem",            () -> Blocks.MUSHROOM_STEM),
        LayerSpec.of("brown_mushroom_block",     () -> Blocks.BROWN_MUSHROOM_BLOCK),
        LayerSpec.of("red_mushroom_block",       () -> Blocks.RED_MUSHROOM_BLOCK),
        LayerSpec.of("shroomlight",              () -> Blocks.SHROOMLIGHT),
        LayerSpec.of("tube_coral_block",         () -> Blocks.TUBE_CORAL_BLOCK),
        LayerSpec.of("brain_coral_block",        () -> Blocks.BRAIN_CORAL_BLOCK),
        LayerSpec.of("bubble_coral_block",       () -> Blocks.BUBBLE_CORAL_BLOCK),
        LayerSpec.of("fire_coral_block",         () -> Blocks.FIRE_CORAL_BLOCK),
        LayerSpec.of("horn_coral_block",         () -> Blocks.HORN_CORAL_BLOCK),
        LayerSpec.of("dead_tube_coral_block",    () -> Blocks.DEAD_TUBE_CORAL_BLOCK),
        LayerSpec.of("dead_brain_coral_block",   () -> Blocks.DEAD_BRAIN_CORAL_BLOCK),
        LayerSpec.of("dead_bubble_coral_block",  () -> Blocks.DEAD_BUBBLE_CORAL_BLOCK),
        LayerSpec.of("dead_fire_coral_block",    () -> Blocks.DEAD_FIRE_CORAL_BLOCK),
        LayerSpec.of("dead_horn_coral_block",    () -> Blocks.DEAD_HORN_CORAL_BLOCK),
        LayerSpec.of("sponge",                   () -> Blocks.SPONGE),
        LayerSpec.of("wet_sponge",               () -> Blocks.WET_SPONGE),

        // Special behavior blocks
        LayerSpec.of("honey_block",              () -> Blocks.HONEY_BLOCK).honey(),
        LayerSpec.of("honeycomb_block",          () -> Blocks.HONEYCOMB_BLOCK),
        LayerSpec.of("slime_block",              () -> Blocks.SLIME_BLOCK).slime(),


        // Froglight pillar layer blocks
        LayerSpec.of("ochre_froglight",          () -> Blocks.OCHRE_FROGLIGHT).pillar(),
        LayerSpec.of("pearlescent_froglight",    () -> Blocks.PEARLESCENT_FROGLIGHT).pillar(),
        LayerSpec.of("verdant_froglight",        () -> Blocks.VERDANT_FROGLIGHT).pillar(),

        // Bone block
        LayerSpec.of("bone_block",               () -> Blocks.BONE_BLOCK).pillar(),

        // Wood types
        LayerSpec.of("oak_log",                  () -> Blocks.OAK_LOG).pillar(),
        LayerSpec.of("stripped_oak_log",         () -> Blocks.STRIPPED_OAK_LOG).pillar(),
        LayerSpec.of("oak_wood",                 () -> Blocks.OAK_WOOD).pillar(),
        LayerSpec.of("stripped_oak_wood",        () -> Blocks.STRIPPED_OAK_WOOD).pillar(),
        LayerSpec.of("spruce_log",               () -> Blocks.SPRUCE_LOG).pillar(),
        LayerSpec.of("stripped_spruce_log",      () -> Blocks.STRIPPED_SPRUCE_LOG).pillar(),
        LayerSpec.of("spruce_wood",              () -> Blocks.SPRUCE_WOOD).pillar(),
        LayerSpec.of("stripped_spruce_wood",     () -> Blocks.STRIPPED_SPRUCE_WOOD).pillar(),
        LayerSpec.of("birch_log",                () -> Blocks.BIRCH_LOG).pillar(),
        LayerSpec.of("stripped_birch_log",       () -> Blocks.STRIPPED_BIRCH_LOG).pillar(),
        LayerSpec.of("birch_wood",               () -> Blocks.BIRCH_WOOD).pillar(),
        LayerSpec.of("stripped_birch_wood",      () -> Blocks.STRIPPED_BIRCH_WOOD).pillar(),
        LayerSpec.of("jungle_log",               () -> Blocks.JUNGLE_LOG).pillar(),
        LayerSpec.of("stripped_jungle_log",      () -> Blocks.STRIPPED_JUNGLE_LOG).pillar(),
        LayerSpec.of("jungle_wood",              () -> Blocks.JUNGLE_WOOD).pillar(),
        LayerSpec.of("stripped_jungle_wood",     () -> Blocks.STRIPPED_JUNGLE_WOOD).pillar(),
        LayerSpec.of("acacia_log",               () -> Blocks.ACACIA_LOG).pillar(),
        LayerSpec.of("stripped_acacia_log",      () -> Blocks.STRIPPED_ACACIA_LOG).pillar(),
        LayerSpec.of("acacia_wood",              () -> Blocks.ACACIA_WOOD).pillar(),
        LayerSpec.of("stripped_acacia_wood",     () -> Blocks.STRIPPED_ACACIA_WOOD).pillar(),
        LayerSpec.of("dark_oak_log",             () -> Blocks.DARK_OAK_LOG).pillar(),
        LayerSpec.of("stripped_dark_oak_log",    () -> Blocks.STRIPPED_DARK_OAK_LOG).pillar(),
        LayerSpec.of("dark_oak_wood",            () -> Blocks.DARK_OAK_WOOD).pillar(),
        LayerSpec.of("stripped_dark_oak_wood",   () -> Blocks.STRIPPED_DARK_OAK_WOOD).pillar(),
        LayerSpec.of("mangrove_log",             () -> Blocks.MANGROVE_LOG).pillar(),
        LayerSpec.of("stripped_mangrove_log",    () -> Blocks.STRIPPED_MANGROVE_LOG).pillar(),
        LayerSpec.of("mangrove_wood",            () -> Blocks.MANGROVE_WOOD).pillar(),
        LayerSpec.of("stripped_mangrove_wood",   () -> Blocks.STRIPPED_MANGROVE_WOOD).pillar(),
        LayerSpec.of("cherry_log",               () -> Blocks.CHERRY_LOG).pillar(),
        LayerSpec.of("stripped_cherry_log",      () -> Blocks.STRIPPED_CHERRY_LOG).pillar(),
        LayerSpec.of("cherry_wood",              () -> Blocks.CHERRY_WOOD).pillar(),
        LayerSpec.of("stripped_cherry_wood",     () -> Blocks.STRIPPED_CHERRY_WOOD).pillar(),
        LayerSpec.of("crimson_stem",             () -> Blocks.CRIMSON_STEM).pillar(),
        LayerSpec.of("stripped_crimson_stem",    () -> Blocks.STRIPPED_CRIMSON_STEM).pillar(),
        LayerSpec.of("crimson_hyphae",           () -> Blocks.CRIMSON_HYPHAE).pillar(),
        LayerSpec.of("stripped_crimson_hyphae",  () -> Blocks.STRIPPED_CRIMSON_HYPHAE).pillar(),
        LayerSpec.of("warped_stem",              () -> Blocks.WARPED_STEM).pillar(),
        LayerSpec.of("stripped_warped_stem",     () -> Blocks.STRIPPED_WARPED_STEM).pillar(),
        LayerSpec.of("warped_hyphae",            () -> Blocks.WARPED_HYPHAE).pillar(),
        LayerSpec.of("stripped_warped_hyphae",   () -> Blocks.STRIPPED_WARPED_HYPHAE).pillar(),
        LayerSpec.of("bamboo_block",             () -> Blocks.BAMBOO_BLOCK).pillar(),
        LayerSpec.of("stripped_bamboo_block",    () -> Blocks.STRIPPED_BAMBOO_BLOCK).pillar(),
        LayerSpec.of("mangrove_roots",           () -> Blocks.MANGROVE_ROOTS)
    );

    // ===================================================================
    // Static initializer — register each spec in order, then generated categories
    // ===================================================================

    private static final String SUFFIX = "_layers_block";

    static {
        // Runs once during class initialisation, after SPECS and the maps exist and before the
        // colored families below are generated, so spec blocks come first in LAYERED_BLOCKS and in
        // the item map.
        for (LayerSpec spec : SPECS) {
            // Each spec is handled on its own; a spec's variant alone decides which map, factory
            // and flags it gets.
            registerSpec(spec);
        }
    }

    // ===================================================================
    // Generated variable-driven categories
    // ===================================================================

    // Stained glass layer blocks — map of color key → DeferredBlock
    public static final Map<String, DeferredBlock<LayersBlock>> STAINED_GLASS_LAYERS = coloredGlassLayers("stained_glass");

    // Concrete layer blocks — map of color key → DeferredBlock
    public static final Map<String, DeferredBlock<LayersBlock>> CONCRETE_LAYERS = coloredLayers("concrete");
    /**
     * Concrete powder, wool and terracotta use the same loop as concrete and differ only in the
     * vanilla base name looked up; all of them use the plain factory with translucent=false.
     */
    public static final Map<String, DeferredBlock<LayersBlock>> CONCRETE_POWDER_LAYERS = coloredLayers("concrete_powder");
    public static final Map<String, DeferredBlock<LayersBlock>> WOOL_LAYERS = coloredLayers("wool");
    public static final Map<String, DeferredBlock<LayersBlock>> TERRACOTTA_LAYERS = coloredLayers("terracotta");

    // Light layer blocks — map of color key → DeferredBlock
    public static final Map<String, DeferredBlock<? extends LayersBlock>> LIGHT_LAYERS =
            lightLayers(ModBlocks.LIGHT_BLOCKS, "light_block", false, false);
    /**
     * The two booleans are translucent and then reactive: glass light layers get noOcclusion,
     * while the redstone families below use the reactive factory and LIT-driven light.
     */
    public static final Map<String, DeferredBlock<? extends LayersBlock>> GLASS_LIGHT_LAYERS =
            lightLayers(ModBlocks.GLASS_LIGHT_BLOCKS, "glass_light_block", true, false);
    /**
     * translucent=false here, so occlusion for these layers depends only on whether the base light
     * block can occlude.
     */
    public static final Map<String, DeferredBlock<? extends LayersBlock>> REDSTONE_LIGHT_LAYERS =
            lightLayers(ModBlocks.REDSTONE_LIGHT_BLOCKS, "redstone_light_block", false, true);
    /**
     * Both flags are true, giving translucent properties together with the LIT-driven light of
     * RedstoneReactiveLayerBlock.
     */
    public static final Map<String, DeferredBlock<? extends LayersBlock>> REDSTONE_GLASS_LIGHT_LAYERS =
            lightLayers(ModBlocks.REDSTONE_GLASS_LIGHT_BLOCKS, "redstone_glass_light_block", true, true);

    // Dispatches a LayerSpec to the correct registration helper based on its variant.
    private static void registerSpec(LayerSpec spec) {
        // For the spec "stone" the key becomes "stone_layers_block". It serves both as the
        // registry path and as the map key that get(String) rebuilds from the bare name.
        String name = spec.name() + SUFFIX;
        // Arrow cases do not fall through, and this switch statement has no default, so a Variant
        // constant without a case here registers nothing for the specs that use it.
        switch (spec.variant()) {
            // NORMAL and PILLAR pass false/false: the layer occludes unless its base cannot, and
            // its light is copied from the base as a constant.
            case NORMAL -> LAYERED_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createBasicBlock, false, false));
            // Differs from NORMAL only by translucent=true, which forces noOcclusion and a shape
            // that never blocks view.
            case GLASS -> LAYERED_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createBasicBlock, true, false));
            // Tinted, slime and honey layers also pass translucent=true, so they never occlude
            // neighbours whatever the base.
            case TINTED -> LAYERED_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createTintedGlassBlock, true, false));
            case SLIME -> LAYERED_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createSlimeBlock, true, false));
            case HONEY -> LAYERED_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createHoneyBlock, true, false));
            case PILLAR -> LAYERED_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createPillarBlock, false, false));
            // reactive=true switches register to copyOfReactive, so the layer emits 15 light when
            // LIT is true and 0 otherwise.
            case REDSTONE -> LAYERED_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createReactiveBlock, true, true));
            case BULB -> LAYERED_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createToggleReactiveBlock, true, true));
            // The flags here have no effect on the result, because createPathBlock discards the
            // properties register built and calls copyOf(b, false) itself.
            case PATH -> PATH_LAYER_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createPathBlock, false, false));
            // Stored separately so getFarmBlocks returns only these; its factory is the one place
            // random ticks are enabled.
            case FARM -> FARM_LAYER_BLOCKS.put(name, register(name, spec.base(),
                    LayeredBlocks::createFarmBlock, false, false));
        }
    }

    // ===================================================================
    // Property helpers
    // ===================================================================

    // Require the correct tool for drops when the base block does
    private static BlockBehaviour.Properties requireToolLikeBase(BlockBehaviour.Properties props, Block base) {
        // Only the base's default state is checked. When the base needs the correct tool to drop,
        // the layer gets the same requirement, so mining it without that tool yields no drop.
        return base.defaultBlockState().requiresCorrectToolForDrops()
                ? props.requiresCorrectToolForDrops()
                : props;
    }

    // Standard copyOf, optionally applying noOcclusion for translucent blocks.
    private static BlockBehaviour.Properties copyOf(Block baseBlock, boolean translucent) {
        // Values come from the default state only, so traits of other base states are not copied.
        BlockState baseState = baseBlock.defaultBlockState();
        // World, position and entity are passed as null because no placed block exists yet; a null
        // result falls back to stone sounds below.
        SoundType sound = baseBlock.getSoundType(baseState, null, null, null);
        // Builds fresh properties field by field instead of cloning the base, so only the listed
        // traits carry over: map color, hardness and blast resistance, sound, friction, speed and
        // jump factors, and a constant light level. dynamicShape is set on every layer built here.
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
                .mapColor(baseState.getMapColor(null, null))
                .strength(baseBlock.defaultDestroyTime(), baseBlock.getExplosionResistance())
                .sound(sound != null ? sound : SoundType.STONE)
                .friction(baseBlock.getFriction())
                .speedFactor(baseBlock.getSpeedFactor())
                .jumpFactor(baseBlock.getJumpFactor())
                .dynamicShape()
                .lightLevel(s -> baseState.getLightEmission());
        // Translucency is applied when the caller asks for it or when the base cannot occlude, so
        // even a NORMAL spec with a see-through base gets noOcclusion.
        if (translucent || !baseState.canOcclude()) {
            props = props.noOcclusion().isViewBlocking((s, l, p) -> false);
        }
        // The tool requirement is not set here; every caller passes the result through
        // requireToolLikeBase.
        return props;
    }

    // Property copy for reactive blocks — light level follows BlockStateProperties.LIT.
    private static BlockBehaviour.Properties copyOfReactive(Block baseBlock, boolean translucent) {
        // Matches copyOf except for the light function, which reads each state of the layer block
        // itself rather than the base.
        BlockState baseState = baseBlock.defaultBlockState();
        SoundType sound = baseBlock.getSoundType(baseState, null, null, null);
        // A state without LIT, or with LIT false, emits 0; with LIT true it emits 15, whatever
        // light the base gives off.
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
                .mapColor(baseState.getMapColor(null, null))
                .strength(baseBlock.defaultDestroyTime(), baseBlock.getExplosionResistance())
                .sound(sound != null ? sound : SoundType.STONE)
                .friction(baseBlock.getFriction())
                .speedFactor(baseBlock.getSpeedFactor())
                .jumpFactor(baseBlock.getJumpFactor())
                .dynamicShape()
                .lightLevel(s -> s.hasProperty(BlockStateProperties.LIT) && s.getValue(BlockStateProperties.LIT) ? 15 : 0);
        // Same rule as copyOf: reactive callers that pass translucent=false, such as the redstone
        // light family, still lose occlusion when the base cannot occlude.
        if (translucent || !baseState.canOcclude()) {
            props = props.noOcclusion().isViewBlocking((s, l, p) -> false);
        }
        return props;
    }

    // Generic create + register for any LayersBlock subclass.
    private static <T extends LayersBlock> DeferredBlock<T> register(
            String name,
            Supplier<Block> baseSupplier,
            BlockFactory<T> factory,
            boolean translucent,
            boolean reactive) {
        // The lambda runs later, when the register fires, so base suppliers are only read once
        // vanilla and ModBlocks entries exist. The returned DeferredBlock can be stored right
        // away, but its get() is usable only after registration.
        DeferredBlock<T> block = BLOCKS.register(name, () -> {
            Block base = baseSupplier.get();
            // A missing base is logged and replaced with stone, so the layer still registers, with
            // stone properties, instead of failing. Air is treated as missing as well as null,
            // which also covers a coloredSet registry lookup that returned air for an id it did
            // not find.
            if (base == null || base == Blocks.AIR) {
                StuffAndThings.LOGGER.warn("Missing base block for {}", name);
                base = Blocks.STONE;
            }
            // The reactive flag only chooses how light is computed; translucency is passed through
            // to either helper unchanged.
            BlockBehaviour.Properties props = reactive
                    ? copyOfReactive(base, translucent)
                    : copyOf(base, translucent);
            // The tool requirement is applied here once; the path and farm factories drop this
            // result and apply it again to their own properties.
            return factory.create(requireToolLikeBase(props, base), base);
        });
        // Every layer registered through here, path, farm, colored and light ones included, gets a
        // LayeredBlockItem under the same name. The item supplier calls block.get(), so it only
        // works once the block has been registered.
        LAYERED_BLOCK_ITEMS.put(name, ITEMS.register(name,
                () -> new LayeredBlockItem(block.get(), new Item.Properties())));
        // The caller decides which map receives the block; register records only the item itself.
        return block;
    }

    // Registration helper for vanilla-colored light layer blocks.
    private static Map<String, DeferredBlock<? extends LayersBlock>> lightLayers(
            Map<String, DeferredBlock<Block>> bases, String nameSuffix, boolean translucent, boolean reactive) {
        // Keyed by bare color, for example "red", while LAYERED_BLOCKS gets the full name, such as
        // "red_light_block_layers_block".
        Map<String, DeferredBlock<? extends LayersBlock>> result = new LinkedHashMap<>();
        for (String color : SpecialBlockTextureRegistry.VANILLA_COLORS) {
            String blockName = color + "_" + nameSuffix + SUFFIX;
            // The map lookup happens now, during class initialisation, while base.get() is
            // deferred into the supplier. bases must therefore hold an entry for every color key
            // by the time this runs.
            DeferredBlock<Block> base = bases.get(color);
            // With reactive true the block is a RedstoneReactiveLayerBlock with LIT-driven light;
            // otherwise it is a plain LayersBlock with the base's constant light.
            DeferredBlock<? extends LayersBlock> block = reactive
                    ? register(blockName, () -> base.get(), LayeredBlocks::createReactiveBlock, translucent, true)
                    : register(blockName, () -> base.get(), LayeredBlocks::createBasicBlock, translucent, false);
            // Light layers also go into the shared map, so getLayerBlocks and get(String) see them
            // alongside the spec blocks.
            LAYERED_BLOCKS.put(blockName, block);
            result.put(color, block);
        }
        return result;
    }

    // Registration helper for solid-color families (concrete, concrete powder, wool, terracotta),
    // looks up the base block in the vanilla block registry.
    private static Map<String, DeferredBlock<LayersBlock>> coloredLayers(String baseName) {
        // Thin wrapper that fixes translucent=false, so occlusion follows only the base block.
        return coloredSet(baseName, false);
    }

    // Registration helper for stained glass family,
    // looks up the base block in the vanilla block registry.
    private static Map<String, DeferredBlock<LayersBlock>> coloredGlassLayers(String baseName) {
        // Thin wrapper that fixes translucent=true, so every stained glass layer gets noOcclusion.
        return coloredSet(baseName, true);
    }

    // Builder for vanilla-colored families, looks up the base block by name &
    // registers the matching LayersBlock.
    private static Map<String, DeferredBlock<LayersBlock>> coloredSet(String baseName, boolean translucent) {
        // Insertion order follows VANILLA_COLORS, which also fixes these blocks' order in
        // LAYERED_BLOCKS.
        Map<String, DeferredBlock<LayersBlock>> result = new LinkedHashMap<>();
        for (String color : SpecialBlockTextureRegistry.VANILLA_COLORS) {
            // With the color key "red" and the base name "wool", this gives
            // "red_wool_layers_block".
            String name = color + "_" + baseName + SUFFIX;
            // The vanilla id, "minecraft:red_wool" for the same example, is resolved only when
            // register's block lambda calls this supplier.
            Supplier<Block> base = () -> BuiltInRegistries.BLOCK
                    .get(ResourceLocation.fromNamespaceAndPath("minecraft", color + "_" + baseName));
            DeferredBlock<LayersBlock> block = register(name, base, LayeredBlocks::createBasicBlock, translucent, false);
            // Stored in the shared map as well as returned, so the public family map and
            // LAYERED_BLOCKS hold the same DeferredBlock.
            LAYERED_BLOCKS.put(name, block);
            result.put(color, block);
        }
        return result;
    }

    // ===================================================================
    // Factory methods for each LayersBlock subclass
    // ===================================================================

    private static LayersBlock createBasicBlock(BlockBehaviour.Properties p, Block b) {
        // Plain factory shared by NORMAL, GLASS, the colored families and the non-reactive light
        // families.
        return new LayersBlock(p, b);
    }

    /**
     * Used only by the TINTED spec; like the slime and honey factories, it always receives
     * translucent properties from registerSpec.
     */
    private static LayersBlock createTintedGlassBlock(BlockBehaviour.Properties p, Block b) {
        return new TintedGlassBlocks.Layer(p, b);
    }

    private static LayersBlock createSlimeBlock(BlockBehaviour.Properties p, Block b) {
        return new SlimeBlocks.Layer(p, b);
    }

    private static LayersBlock createHoneyBlock(BlockBehaviour.Properties p, Block b) {
        return new HoneyBlocks.Layer(p, b);
    }

    /**
     * Used by every PILLAR spec: logs, woods, stems, hyphae, basalt, froglights, bone and bamboo
     * blocks.
     */
    private static PillarLayersBlock createPillarBlock(BlockBehaviour.Properties p, Block b) {
        return new PillarLayersBlock(p, b);
    }

    /**
     * Used by the REDSTONE spec and by both redstone light families; its properties always come
     * from copyOfReactive.
     */
    private static RedstoneReactiveLayerBlock createReactiveBlock(BlockBehaviour.Properties p, Block b) {
        return new RedstoneReactiveLayerBlock(p, b);
    }

    /**
     * Used by the BULB spec for the copper bulbs, with reactive and translucent properties.
     */
    private static ToggleReactiveLayerBlock createToggleReactiveBlock(BlockBehaviour.Properties p, Block b) {
        return new ToggleReactiveLayerBlock(p, b);
    }

    /**
     * Ignores p. Fresh copyOf properties are built from the resolved base and the tool rule is
     * applied again, so the path layer's properties never depend on the flags passed to register.
     */
    private static PathLayerBlock createPathBlock(BlockBehaviour.Properties p, Block b) {
        // Derive properties from the base block so colour/sound/friction match the original path.
        BlockBehaviour.Properties props = copyOf(b, false);
        return new PathLayerBlock(requireToolLikeBase(props, b), b);
    }

    /**
     * Ignores p like the path factory and adds randomTicks, which no other factory in this class
     * enables.
     */
    private static FarmLayerBlock createFarmBlock(BlockBehaviour.Properties p, Block b) {
        // Derive properties from the base block so the hardness/sound matches vanilla farmland,
        // with random ticks enabled.
        BlockBehaviour.Properties props = copyOf(b, false).randomTicks();
        return new FarmLayerBlock(requireToolLikeBase(props, b), b);
    }

    // ===================================================================
    // Events / registry access
    // ===================================================================

    // All registered block item suppliers.
    public static Collection<DeferredItem<LayeredBlockItem>> getAllItems() {
        // Returns the live values view of the item map in registration order; removing through it
        // would remove entries from the map.
        return LAYERED_BLOCK_ITEMS.values();
    }

    // All registered layered block suppliers
    public static Iterable<DeferredBlock<? extends LayersBlock>> getLayerBlocks() {
        // Covers spec, colored and light layers but not path or farm layers; use getAllBlocks to
        // include those.
        return LAYERED_BLOCKS.values();
    }

    // All registered path layered block blocks
    public static Iterable<DeferredBlock<PathLayerBlock>> getPathBlocks() {
        // Holds only the PATH spec entries, in registration order.
        return PATH_LAYER_BLOCKS.values();
    }

    // All registered farm layered block blocks
    public static Iterable<DeferredBlock<FarmLayerBlock>> getFarmBlocks() {
        // Holds only the FARM spec entries, in registration order.
        return FARM_LAYER_BLOCKS.values();
    }

    // Unified view of every layer DeferredBlock across all categories.
    public static Iterable<DeferredBlock<? extends LayersBlock>> getAllBlocks() {
        // Builds a new list on each call, sorted by registry path rather than registration order.
        // For example, "acacia_log_layers_block" sorts before "dirt_path_layers_block" although
        // dirt path is registered earlier. getId() works before registration because the id is
        // fixed when the DeferredBlock is created.
        return Stream.concat(
                Stream.concat(LAYERED_BLOCKS.values().stream(), PATH_LAYER_BLOCKS.values().stream()),
                FARM_LAYER_BLOCKS.values().stream())
            .sorted(Comparator.comparing(b -> b.getId().getPath()))
            .toList();
    }

    // Return the created layered counterpart block by base name (without _layers_block suffix)
    public static DeferredBlock<? extends LayersBlock> get(String baseName) {
        // Callers pass the bare name, for example "dirt_path", which becomes
        // "dirt_path_layers_block".
        String key = baseName + SUFFIX;
        // Lookup order is the shared map, then path, then farm; the first map holding the key
        // wins.
        DeferredBlock<? extends LayersBlock> b = LAYERED_BLOCKS.get(key);
        if (b != null) return b;
        b = PATH_LAYER_BLOCKS.get(key);
        if (b != null) return b;
        // Returns null when none of the three maps holds the key, so callers must check the
        // result.
        return FARM_LAYER_BLOCKS.get(key);
    }

    /**
     * Calling this static method initialises the class first, so every spec, colored and light
     * entry is already queued on the registers before they are attached to the bus.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }

}
