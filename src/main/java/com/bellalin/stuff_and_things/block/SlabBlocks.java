/*
 * Registers the mod's slab blocks and a matching block item for each, through NeoForge deferred
 * registers, with every slab copying its physical properties from a base block. The static
 * initializer first runs each spec in SPECS through registerSpec, then builds the colored groups
 * and the light-block groups. All of them go through registerVariants or lightSlabs, which queue a
 * lazy block supplier and an item, and record the holder in the shared lookup maps. Those maps are
 * filled when the class loads, so get and the getters can be used before registration happens. The
 * suppliers only run after register(eventBus) has attached both registers to the event bus.
 */
package com.bellalin.stuff_and_things.block;

import com.bellalin.stuff_and_things.StuffAndThings;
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
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SlabBlocks {

    /**
     * Block register for the "stuff_and_things" namespace; the static initializer below adds every
     * entry, and register(eventBus) attaches it.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("stuff_and_things");
    /**
     * Item register in the same namespace; each slab block gets a BlockItem here with the same
     * registry name.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("stuff_and_things");

    // --- Storage ---
    private static final Map<String, DeferredBlock<? extends SlabBlock>> SLAB_BLOCKS = new LinkedHashMap<>();
    /**
     * Holds only the dirt path slab, keyed by its full name "dirt_path_slab", so callers get a
     * holder typed as PathSlabBlock instead of the wildcard type.
     */
    private static final Map<String, DeferredBlock<PathSlabBlock>>        PATH_SLAB_BLOCKS = new LinkedHashMap<>();
    /**
     * Holds only "farmland_slab", split off for the same typed-access reason as the path map.
     */
    private static final Map<String, DeferredBlock<FarmSlabBlock>>        FARM_SLAB_BLOCKS = new LinkedHashMap<>();
    /**
     * Every slab item from every group, keyed by full registry name; unlike the blocks, items are
     * not split into separate maps.
     */
    private static final Map<String, DeferredItem<BlockItem>>     SLAB_ITEMS  = new LinkedHashMap<>();

    // =========================================================================
    // Spec — one uncolored slab built from a base block.
    // Register with SlabSpec.of("name", supplier) and optionally pick a variant:
    //   .translucent() -> no occlusion, not view-blocking
    //   .tinted()      -> translucent tinted glass slab
    //   .slime()       -> translucent slime slab
    //   .honey()       -> translucent honey slab
    //   .pillar()      -> plain slab of a pillar-like base
    //   .path()        -> path slab
    //   .farm()        -> farmland slab with random ticks
    //   .reactive()    -> redstone-reactive slab, light follows LIT
    //   .bulb()        -> toggling redstone-reactive slab, light follows LIT
    // Colored groups are registered in the static block below.
    // =========================================================================
    public record SlabSpec(String name, Supplier<Block> base, SlabSpec.Variant variant) {

        /**
         * registerSpec maps each constant to a translucent flag, a reactive flag and a factory;
         * GLASS is the variant that translucent() selects.
         */
        public enum Variant { NORMAL, GLASS, TINTED, SLIME, HONEY, PILLAR, PATH, FARM, REACTIVE, TOGGLE }

        /**
         * Starts every spec as NORMAL, which gives a plain, occluding slab unless the base itself
         * cannot occlude.
         */
        public static SlabSpec of(String name, Supplier<Block> base) {
            return new SlabSpec(name, base, Variant.NORMAL);
        }

        /**
         * Each builder returns a new record that keeps the name and base and replaces only the
         * variant, so chaining two of them keeps the last one.
         */
        public SlabSpec translucent() { return new SlabSpec(name, base, Variant.GLASS); }
        public SlabSpec tinted()      { return new SlabSpec(name, base, Variant.TINTED); }
        public SlabSpec slime()       { return new SlabSpec(name, base, Variant.SLIME); }
        public SlabSpec honey()       { return new SlabSpec(name, base, Variant.HONEY); }
        public SlabSpec pillar()      { return new SlabSpec(name, base, Variant.PILLAR); }
        public SlabSpec path()        { return new SlabSpec(name, base, Variant.PATH); }
        public SlabSpec farm()        { return new SlabSpec(name, base, Variant.FARM); }
        public SlabSpec reactive()    { return new SlabSpec(name, base, Variant.REACTIVE); }
        public SlabSpec bulb()        { return new SlabSpec(name, base, Variant.TOGGLE); }

    }

    /**
     * Receives properties that have already been copied and adjusted for tool requirements, and
     * builds the slab; the type parameter lets registerVariants return holders typed to the
     * factory's class.
     */
    @FunctionalInterface
    private interface BlockFactory<T extends SlabBlock> {
        T create(BlockBehaviour.Properties props);
    }

    // =========================================================================
    // Registration
    // =========================================================================

    private static final List<SlabSpec> SPECS = List.of(
        // NORMAL
        SlabSpec.of("blue_ice", () -> Blocks.BLUE_ICE),
        SlabSpec.of("calcite", () -> Blocks.CALCITE),
        SlabSpec.of("clay", () -> Blocks.CLAY),
        SlabSpec.of("coarse_dirt", () -> Blocks.COARSE_DIRT),
        SlabSpec.of("crimson_nylium", () -> Blocks.CRIMSON_NYLIUM),
        SlabSpec.of("dirt", () -> Blocks.DIRT),
        SlabSpec.of("dirt_path", () -> Blocks.DIRT_PATH).path(),
        SlabSpec.of("end_stone", () -> Blocks.END_STONE),
        SlabSpec.of("farmland", () -> Blocks.FARMLAND).farm(),
        SlabSpec.of("grass_block", () -> Blocks.GRASS_BLOCK),
        SlabSpec.of("gravel", () -> Blocks.GRAVEL),
        SlabSpec.of("ice", () -> Blocks.ICE),
        SlabSpec.of("moss_block", () -> Blocks.MOSS_BLOCK),
        SlabSpec.of("mud", () -> Blocks.MUD),
        SlabSpec.of("muddy_mangrove_roots", () -> Blocks.MUDDY_MANGROVE_ROOTS),
        SlabSpec.of("mycelium", () -> Blocks.MYCELIUM),
        SlabSpec.of("netherrack", () -> Blocks.NETHERRACK),
        SlabSpec.of("packed_mud", () -> Blocks.PACKED_MUD),
        SlabSpec.of("obsidian", () -> Blocks.OBSIDIAN),
        SlabSpec.of("packed_ice", () -> Blocks.PACKED_ICE),
        SlabSpec.of("podzol", () -> Blocks.PODZOL),
        SlabSpec.of("red_sand", () -> Blocks.RED_SAND),
        SlabSpec.of("rooted_dirt", () -> Blocks.ROOTED_DIRT),
        SlabSpec.of("sand", () -> Blocks.SAND),
        SlabSpec.of("smooth_red_sandstone", () -> Blocks.SMOOTH_RED_SANDSTONE),
        SlabSpec.of("smooth_sandstone", () -> Blocks.SMOOTH_SANDSTONE),
        SlabSpec.of("tuff", () -> Blocks.TUFF),
        SlabSpec.of("warped_nylium", () -> Blocks.WARPED_NYLIUM),
        // GLASS
        SlabSpec.of("glass", () -> Blocks.GLASS).translucent(),
        // TINTED
        SlabSpec.of("tinted_glass", () -> Blocks.TINTED_GLASS).tinted(),
        // NORMAL
        SlabSpec.of("charcoal_block", ModBlocks.CHARCOAL_BLOCK),
        SlabSpec.of("coal_block", () -> Blocks.COAL_BLOCK),
        // HONEY
        SlabSpec.of("honey_block", () -> Blocks.HONEY_BLOCK).honey(),
        // NORMAL
        SlabSpec.of("honeycomb_block", () -> Blocks.HONEYCOMB_BLOCK),
        // SLIME
        SlabSpec.of("slime_block", () -> Blocks.SLIME_BLOCK).slime(),
        // REACTIVE / TOGGLE
        SlabSpec.of("redstone_lamp", () -> Blocks.REDSTONE_LAMP).reactive(),
        SlabSpec.of("copper_bulb", () -> Blocks.COPPER_BULB).bulb(),

        //PILLAR
        SlabSpec.of("basalt", () -> Blocks.BASALT).pillar(),
        SlabSpec.of("polished_basalt", () -> Blocks.POLISHED_BASALT).pillar(),
        SlabSpec.of("bone_block", () -> Blocks.BONE_BLOCK).pillar(),
        SlabSpec.of("ochre_froglight", () -> Blocks.OCHRE_FROGLIGHT).pillar(),
        SlabSpec.of("pearlescent_froglight", () -> Blocks.PEARLESCENT_FROGLIGHT).pillar(),
        SlabSpec.of("verdant_froglight", () -> Blocks.VERDANT_FROGLIGHT).pillar(),
        //ORIGINAL WOOD
        SlabSpec.of("oak_log", () -> Blocks.OAK_LOG).pillar(),
        SlabSpec.of("stripped_oak_log", () -> Blocks.STRIPPED_OAK_LOG).pillar(),
        SlabSpec.of("oak_wood", () -> Blocks.OAK_WOOD).pillar(),
        SlabSpec.of("stripped_oak_wood", () -> Blocks.STRIPPED_OAK_WOOD).pillar(),
        SlabSpec.of("spruce_log", () -> Blocks.SPRUCE_LOG).pillar(),
        SlabSpec.of("stripped_spruce_log", () -> Blocks.STRIPPED_SPRUCE_LOG).pillar(),
        SlabSpec.of("spruce_wood", () -> Blocks.SPRUCE_WOOD).pillar(),
        SlabSpec.of("stripped_spruce_wood", () -> Blocks.STRIPPED_SPRUCE_WOOD).pillar(),
        SlabSpec.of("birch_log", () -> Blocks.BIRCH_LOG).pillar(),
        SlabSpec.of("stripped_birch_log", () -> Blocks.STRIPPED_BIRCH_LOG).pillar(),
        SlabSpec.of("birch_wood", () -> Blocks.BIRCH_WOOD).pillar(),
        SlabSpec.of("stripped_birch_wood", () -> Blocks.STRIPPED_BIRCH_WOOD).pillar(),
        SlabSpec.of("jungle_log", () -> Blocks.JUNGLE_LOG).pillar(),
        SlabSpec.of("stripped_jungle_log", () -> Blocks.STRIPPED_JUNGLE_LOG).pillar(),
        SlabSpec.of("jungle_wood", () -> Blocks.JUNGLE_WOOD).pillar(),
        SlabSpec.of("stripped_jungle_wood", () -> Blocks.STRIPPED_JUNGLE_WOOD).pillar(),
        SlabSpec.of("acacia_log", () -> Blocks.ACACIA_LOG).pillar(),
        SlabSpec.of("stripped_acacia_log", () -> Blocks.STRIPPED_ACACIA_LOG).pillar(),
        SlabSpec.of("acacia_wood", () -> Blocks.ACACIA_WOOD).pillar(),
        SlabSpec.of("stripped_acacia_wood", () -> Blocks.STRIPPED_ACACIA_WOOD).pillar(),
        SlabSpec.of("dark_oak_log", () -> Blocks.DARK_OAK_LOG).pillar(),
        SlabSpec.of("stripped_dark_oak_log", () -> Blocks.STRIPPED_DARK_OAK_LOG).pillar(),
        SlabSpec.of("dark_oak_wood", () -> Blocks.DARK_OAK_WOOD).pillar(),
        SlabSpec.of("stripped_dark_oak_wood", () -> Blocks.STRIPPED_DARK_OAK_WOOD).pillar(),
        SlabSpec.of("mangrove_log", () -> Blocks.MANGROVE_LOG).pillar(),
        SlabSpec.of("stripped_mangrove_log", () -> Blocks.STRIPPED_MANGROVE_LOG).pillar(),
        SlabSpec.of("mangrove_wood", () -> Blocks.MANGROVE_WOOD).pillar(),
        SlabSpec.of("stripped_mangrove_wood", () -> Blocks.STRIPPED_MANGROVE_WOOD).pillar(),

        SlabSpec.of("cherry_log", () -> Blocks.CHERRY_LOG).pillar(),
        SlabSpec.of("stripped_cherry_log", () -> Blocks.STRIPPED_CHERRY_LOG).pillar(),
        SlabSpec.of("cherry_wood", () -> Blocks.CHERRY_WOOD).pillar(),
        SlabSpec.of("stripped_cherry_wood", () -> Blocks.STRIPPED_CHERRY_WOOD).pillar(),

        SlabSpec.of("crimson_stem", () -> Blocks.CRIMSON_STEM).pillar(),
        SlabSpec.of("stripped_crimson_stem", () -> Blocks.STRIPPED_CRIMSON_STEM).pillar(),
        SlabSpec.of("crimson_hyphae", () -> Blocks.CRIMSON_HYPHAE).pillar(),
        SlabSpec.of("stripped_crimson_hyphae", () -> Blocks.STRIPPED_CRIMSON_HYPHAE).pillar(),

        SlabSpec.of("warped_stem", () -> Blocks.WARPED_STEM).pillar(),
        SlabSpec.of("stripped_warped_stem", () -> Blocks.STRIPPED_WARPED_STEM).pillar(),
        SlabSpec.of("warped_hyphae", () -> Blocks.WARPED_HYPHAE).pillar(),
        SlabSpec.of("stripped_warped_hyphae", () -> Blocks.STRIPPED_WARPED_HYPHAE).pillar(),

        SlabSpec.of("bamboo_block", () -> Blocks.BAMBOO_BLOCK).pillar(),
        SlabSpec.of("stripped_bamboo_block", () -> Blocks.STRIPPED_BAMBOO_BLOCK).pillar(),

        SlabSpec.of("mangrove_roots", () -> Blocks.MANGROVE_ROOTS)

    );

    /**
     * Colored group results, keyed by color name from VANILLA_COLORS rather than by registry name;
     * each is assigned once in the static block.
     */
    public static final Map<String, DeferredBlock<SlabBlock>> STAINED_GLASS_SLABS;
    public static final Map<String, DeferredBlock<SlabBlock>> CONCRETE_SLAB;
    public static final Map<String, DeferredBlock<SlabBlock>> CONCRETE_POWDER_SLAB;
    public static final Map<String, DeferredBlock<SlabBlock>> TERRACOTTA_SLAB;
    
    /**
     * Light-block groups, also keyed by color; the redstone groups hold RedstoneReactiveSlabBlock
     * instances, hence the wildcard type.
     */
    public static final Map<String, DeferredBlock<? extends SlabBlock>> LIGHT_SLABS;
    public static final Map<String, DeferredBlock<? extends SlabBlock>> GLASS_LIGHT_SLABS;
    public static final Map<String, DeferredBlock<? extends SlabBlock>> REDSTONE_LIGHT_SLABS;
    public static final Map<String, DeferredBlock<? extends SlabBlock>> REDSTONE_GLASS_LIGHT_SLABS;

    static {
        // SPECS is declared above this block, so it is already built at this point; if the field
        // were moved below the block it would still be null here. The spec slabs also come first
        // in SLAB_BLOCKS insertion order.
        SPECS.forEach(SlabBlocks::registerSpec);

        // --- Colored Groups ---
        STAINED_GLASS_SLABS = registerVariants("stained_glass", true, true, false, () -> Blocks.GLASS, SlabBlocks::createBasicSlab);
        // For colored groups the supplier argument is never read; each base is looked up as
        // minecraft:<color>_<name>, for example minecraft:red_concrete for the red entry.
        CONCRETE_SLAB = registerVariants("concrete", true, false, false, () -> Blocks.WHITE_CONCRETE, SlabBlocks::createBasicSlab);
        CONCRETE_POWDER_SLAB = registerVariants("concrete_powder", true, false, false, () -> Blocks.WHITE_CONCRETE_POWDER, SlabBlocks::createBasicSlab);
        TERRACOTTA_SLAB = registerVariants("terracotta", true, false, false, () -> Blocks.WHITE_TERRACOTTA, SlabBlocks::createBasicSlab);

        // The two flags are translucent and reactive; names come out as <color>_light_block_slab,
        // and the bases come from the ModBlocks maps, keyed by color.
        LIGHT_SLABS = lightSlabs(ModBlocks.LIGHT_BLOCKS, "light_block", false, false);
        GLASS_LIGHT_SLABS = lightSlabs(ModBlocks.GLASS_LIGHT_BLOCKS, "glass_light_block", true, false);
        REDSTONE_LIGHT_SLABS = lightSlabs(ModBlocks.REDSTONE_LIGHT_BLOCKS, "redstone_light_block", false, true);
        REDSTONE_GLASS_LIGHT_SLABS = lightSlabs(ModBlocks.REDSTONE_GLASS_LIGHT_BLOCKS, "redstone_glass_light_block", true, true);
    }

       /**
        * Converts a spec's variant into flags and a factory; the returned map is discarded because
        * the holder is already stored in SLAB_BLOCKS, PATH_SLAB_BLOCKS or FARM_SLAB_BLOCKS. A
        * Variant with no case here registers no slab at all.
        */
       private static void registerSpec(SlabSpec spec) {
        switch (spec.variant()) {
            case NORMAL -> registerVariants(spec.name(), false, false, false, spec.base(), SlabBlocks::createBasicSlab);
            case GLASS  -> registerVariants(spec.name(), false, true, false, spec.base(), SlabBlocks::createBasicSlab);
            case TINTED -> registerVariants(spec.name(), false, true, false, spec.base(), SlabBlocks::createTintedGlassSlab);
            case SLIME  -> registerVariants(spec.name(), false, true, false, spec.base(), SlabBlocks::createSlimeSlab);
            case HONEY  -> registerVariants(spec.name(), false, true, false, spec.base(), SlabBlocks::createHoneySlab);
            case PILLAR -> registerVariants(spec.name(), false, false, false, spec.base(), SlabBlocks::createDirectionalSlab);
            case PATH   -> registerVariants(spec.name(), false, false, false, spec.base(), SlabBlocks::createPathSlab);
            case FARM   -> registerVariants(spec.name(), false, false, false, spec.base(), SlabBlocks::createFarmSlab);
            case REACTIVE -> registerVariants(spec.name(), false, true, true, spec.base(), SlabBlocks::createReactiveSlab);
            case TOGGLE -> registerVariants(spec.name(), false, true, true, spec.base(), SlabBlocks::createToggleReactiveSlab);
        }
    }

    // Keyed lookup across all three slab maps by base name, e.g. get("dirt"),
    // get("oak_log"). Returns null when no slab with that base name exists.
    public static DeferredBlock<? extends SlabBlock> get(String baseName) {
        // Appends "_slab" to the argument, so get("oak_log") looks up "oak_log_slab"; colored and
        // light slabs need their color prefix, for example get("red_concrete").
        String key = baseName + "_slab";
        DeferredBlock<? extends SlabBlock> b = SLAB_BLOCKS.get(key);
        if (b != null) return b;
        // registerVariants places each name in exactly one of the three maps, so checking them in
        // this order cannot return the wrong holder.
        b = PATH_SLAB_BLOCKS.get(key);   // dirt_path_slab
        if (b != null) return b;
        // Returns null when the key is in none of the three maps.
        return FARM_SLAB_BLOCKS.get(key); // farmland_slab
    }

    /**
     * Inherits material-derived properties (light, hardness, sound, occlusion)
     * from the base block. Copying the base's MapColor keeps map-item rendering accurate.
     */
    static BlockBehaviour.Properties copyOf(Block baseBlock, boolean translucent) {
        // Only the default state is read for map color, light and occlusion, so properties that
        // depend on other states of the base are not carried over.
        BlockState baseState = baseBlock.defaultBlockState();

        // Called with null level, position and entity; if no sound type comes back, STONE is used
        // instead.
        SoundType sound = baseBlock.getSoundType(baseState, null, null, null);

        // Builds a fresh property set and copies only the fields listed, so effects such as ice
        // friction or honey's speed and jump factors carry over. The light lambda captures the
        // base's default state, which makes the emission constant for every slab state.
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
            .mapColor(baseState.getMapColor(null, null))
            .strength(baseBlock.defaultDestroyTime(), baseBlock.getExplosionResistance())
            .sound(sound != null ? sound : SoundType.STONE)
            .friction(baseBlock.getFriction())
            .speedFactor(baseBlock.getSpeedFactor())
            .jumpFactor(baseBlock.getJumpFactor())
            .lightLevel(s -> baseState.getLightEmission());

        // Translucent or non-occluding base: no occlusion and not view-blocking.
        if (translucent || !baseState.canOcclude()) {
            // Non-occluding slabs let neighbouring faces keep rendering and never count as
            // view-blocking. A base such as glass takes this path even when its translucent flag
            // is false.
            props = props.noOcclusion().isViewBlocking((s, l, p) -> false);
        }
        return props;
    }

    // Light level follows the slab's own LIT property instead of the base's default state.
    @SuppressWarnings("deprecation")
    private static BlockBehaviour.Properties copyOfReactive(Block baseBlock, boolean translucent) {
        // Matches copyOf except for the light function. That function reads the slab's own state:
        // 15 when LIT is true, and 0 when LIT is false or the property is missing.
        BlockState baseState = baseBlock.defaultBlockState();
        SoundType sound = baseBlock.getSoundType(baseState, null, null, null);
        BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
            .mapColor(baseState.getMapColor(null, null))
            .strength(baseBlock.defaultDestroyTime(), baseBlock.getExplosionResistance())
            .sound(sound != null ? sound : SoundType.STONE)
            .friction(baseBlock.getFriction())
            .speedFactor(baseBlock.getSpeedFactor())
            .jumpFactor(baseBlock.getJumpFactor())
            .lightLevel(s -> s.hasProperty(BlockStateProperties.LIT) && s.getValue(BlockStateProperties.LIT) ? 15 : 0);
        // Same occlusion rule as in copyOf.
        if (translucent || !baseState.canOcclude()) {
            props = props.noOcclusion().isViewBlocking((s, l, p) -> false);
        }
        return props;
    }

    /**
     * Registers one slab per vanilla color ({@code <color>_<nameSuffix>_slab}),
     * based on the matching block in {@code bases}.
     */
        private static Map<String, DeferredBlock<? extends SlabBlock>> lightSlabs(
            Map<String, DeferredBlock<Block>> bases, String nameSuffix, boolean translucent,
            boolean reactive
    ) {
        // Keyed by color for the caller, while SLAB_BLOCKS below gets the full registry name.
        Map<String, DeferredBlock<? extends SlabBlock>> result = new LinkedHashMap<>();

        // Iterates in VANILLA_COLORS order, which sets the insertion order of both this result and
        // the shared maps.
        for (String color : SpecialBlockTextureRegistry.VANILLA_COLORS) {
            String name = color + "_" + nameSuffix + "_slab";
            // Only the holder is looked up here; its block is read later inside the supplier.
            DeferredBlock<Block> base = bases.get(color);

            // The supplier runs when the block register fires, not when the class loads, so the
            // base holder is resolved at that later point.
            DeferredBlock<SlabBlock> block = BLOCKS.register(name, () -> {
                Block actualBase = base.get();
                // A missing or air base is logged and replaced with stone, so a slab is still
                // registered under that name.
                if (actualBase == null || actualBase == Blocks.AIR) {
                    StuffAndThings.LOGGER.warn("Missing base block for {}", name);
                    actualBase = Blocks.STONE;
                }

                BlockBehaviour.Properties props = reactive
                    ? copyOfReactive(actualBase, translucent)
                    : copyOf(actualBase, translucent);

                // The tool requirement is checked against the resolved base, which may be the
                // stone fallback.
                BlockBehaviour.Properties finalProps = requireToolLikeBase(props, actualBase);

                // Reactive groups build RedstoneReactiveSlabBlock directly; this method takes no
                // factory.
                return reactive
                    ? new RedstoneReactiveSlabBlock(finalProps)
                    : new SlabBlock(finalProps);
            });

            // The item supplier calls block.get() lazily, so the item can only be built after its
            // block has been registered.
            DeferredItem<BlockItem> item = ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
            // Light slabs go into SLAB_BLOCKS, so get("red_light_block") and the getters can find
            // them.
            SLAB_BLOCKS.put(name, block);
            SLAB_ITEMS.put(name, item);
            result.put(color, block);
        }

        return result;
    }


    /**
     * Registers slabs for a base block. The slab mirrors the base's tool requirement.
     *
     * @param baseName    registry path of the base block ("dirt", "terracotta")
     * @param colored     true -> one slab per color; false -> single uncolored slab
     * @param translucent true -> no occlusion, not view-blocking
     * @param reactive    true -> light level follows the LIT property
     * @param baseSupplier used only when colored == false
     * @param factory     creates the slab block from the copied properties
     */
    private static <T extends SlabBlock> Map<String, DeferredBlock<T>> registerVariants(
        String baseName,
        boolean colored,
        boolean translucent,
        boolean reactive,
        Supplier<Block> baseSupplier,
        BlockFactory<T> factory
    ) {
        // For uncolored slabs the result has a single entry keyed by baseName; for colored slabs
        // it has one entry per color.
        Map<String, DeferredBlock<T>> result = new LinkedHashMap<>();

        // The uncolored case uses a stream holding one empty string, so the loop body runs exactly
        // once with no color prefix.
        Stream<String> variants = colored
            ? SpecialBlockTextureRegistry.VANILLA_COLORS.stream()
            : Stream.of("");

        
        variants.forEach(color -> {
            // For example, "red_" plus "concrete" plus "_slab" gives "red_concrete_slab", and the
            // uncolored "dirt" gives "dirt_slab".
            String prefix = colored ? color + "_" : "";
            String name = prefix + baseName + "_slab";

            DeferredBlock<T> block = BLOCKS.register(name, () -> {
                Block actualBase;

                if (colored) {
                    // Colored bases always come from the vanilla namespace, built from the same
                    // prefix as the slab name.
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", prefix + baseName);

                    // Block registry lookups return air for an unknown id instead of failing,
                    // which is why the air check follows.
                    actualBase = BuiltInRegistries.BLOCK.get(id);

                    if (actualBase == null || actualBase == Blocks.AIR) {
                        StuffAndThings.LOGGER.warn("Missing base block for {}", id);
                        actualBase = Blocks.STONE;
                    }
                } else {
                    // Uncolored bases come from the spec's supplier, which may be a mod block such
                    // as ModBlocks.CHARCOAL_BLOCK; it is read only when this supplier runs.
                    actualBase = baseSupplier.get();

                    if (actualBase == null || actualBase == Blocks.AIR) {
                        StuffAndThings.LOGGER.warn("Missing base block for {}", baseName);
                        actualBase = Blocks.STONE;
                    }
                }

                // The reactive flag picks the light function: constant from the base, or driven by
                // LIT.
                BlockBehaviour.Properties props = reactive
                ? copyOfReactive(actualBase, translucent)
                : copyOf(actualBase, translucent);
                // The factory receives the properties after the tool requirement is added; the
                // farm factory then adds random ticks on top.
                return factory.create(requireToolLikeBase(props, actualBase));
            });

            // Each block gets an item under the identical name, resolved lazily through the block
            // holder.
            DeferredItem<BlockItem> item = ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));

        // Path and farmland slabs are routed by base name; the unchecked casts depend on SPECS
        // pairing "dirt_path" with path() and "farmland" with farm(), which select createPathSlab
        // and createFarmSlab.
        if (!colored && "dirt_path".equals(baseName)) {
                PATH_SLAB_BLOCKS.put(name, (DeferredBlock<PathSlabBlock>) (DeferredBlock<?>) block);
            } else if (!colored && "farmland".equals(baseName)) {
                FARM_SLAB_BLOCKS.put(name, (DeferredBlock<FarmSlabBlock>) (DeferredBlock<?>) block);
            } else {
                SLAB_BLOCKS.put(name, block);
            }

            // Every item goes into the one items map, whichever block map its block went to.
            SLAB_ITEMS.put(name, item);
            // An uncolored slab is keyed by its base name, such as "dirt"; a colored one by its
            // color, such as "red" for red_terracotta_slab.
            result.put(prefix.isEmpty() ? baseName : color, block);
        });

        return result;
    }

    /**
     * Mirror the base's tool requirement: if the base needs the correct tool
     * for drops, the slab does too.
     */
    static BlockBehaviour.Properties requireToolLikeBase(BlockBehaviour.Properties props, Block base) {
        // Checks only the base's default state; for example, an obsidian base adds the requirement
        // to its slab, while a dirt base leaves the properties unchanged.
        return base.defaultBlockState().requiresCorrectToolForDrops()
            ? props.requiresCorrectToolForDrops()
            : props;
    }
 

    /**
     * Used by NORMAL and GLASS specs and by every colored group.
     */
    private static SlabBlock createBasicSlab(BlockBehaviour.Properties p) {
        return new SlabBlock(p);
    }

    /**
     * Used by the TINTED variant; the GLASS/TINTED/SLIME/HONEY cases in registerSpec also set the
     * translucent flag.
     */
    private static SlabBlock createTintedGlassSlab(BlockBehaviour.Properties p) {
        return new TintedGlassBlocks.Slab(p);
    }

    /**
     * Used by the SLIME variant.
     */
    private static SlabBlock createSlimeSlab(BlockBehaviour.Properties p) {
        return new SlimeBlocks.Slab(p);
    }

    /**
     * Used by the HONEY variant.
     */
    private static SlabBlock createHoneySlab(BlockBehaviour.Properties p) {
        return new HoneyBlocks.Slab(p);
    }

    private static SlabBlock createPillarSlab(BlockBehaviour.Properties p) {
        return new SlabBlock(p);
    }

    /**
     * Used by the PATH variant; its holder is stored in PATH_SLAB_BLOCKS.
     */
    private static PathSlabBlock createPathSlab(BlockBehaviour.Properties p) {
        return new PathSlabBlock(p);
    }

    /**
     * copyOf does not copy the base's ticking behaviour, so random ticks are turned on here for
     * the farm slab.
     */
    private static FarmSlabBlock createFarmSlab(BlockBehaviour.Properties p) {
        return new FarmSlabBlock(p.randomTicks());
    }

    /**
     * Used by the REACTIVE variant; its properties come from copyOfReactive, so its light follows
     * LIT.
     */
    private static RedstoneReactiveSlabBlock createReactiveSlab(BlockBehaviour.Properties p) {
        return new RedstoneReactiveSlabBlock(p);
    }

    /**
     * Used by the TOGGLE variant, which also uses reactive properties.
     */
    private static ToggleReactiveSlabBlock createToggleReactiveSlab(BlockBehaviour.Properties p) {
        return new ToggleReactiveSlabBlock(p);
    }
    /**
     * Used by the PILLAR variant, so log, wood, stem and froglight slabs become directional slabs.
     */
    private static DirectionalSlabBlock createDirectionalSlab(BlockBehaviour.Properties p) {
    return new DirectionalSlabBlock(p);

    }


    // Getters

    public static Collection<DeferredBlock<? extends SlabBlock>> getSlabBlocks() {
        // Returns the map's live values view in insertion order; it includes spec, colored and
        // light slabs but leaves out the path and farm slabs.
        return SLAB_BLOCKS.values();
    }

    /**
     * Contains at most the single dirt path slab.
     */
    public static Collection<DeferredBlock<PathSlabBlock>> getPathSlabBlocks() {
        return PATH_SLAB_BLOCKS.values();
    }

    /**
     * Contains at most the single farmland slab.
     */
    public static Collection<DeferredBlock<FarmSlabBlock>> getFarmSlabBlocks() {
        return FARM_SLAB_BLOCKS.values();
    }

    /**
     * All registered slab items.
     */
    public static Collection<DeferredItem<BlockItem>> getAllItems() {
        // Items for every group, including the path and farm slabs, in registration order.
        return SLAB_ITEMS.values();
    }

    public static Collection<DeferredBlock<? extends SlabBlock>> getAllBlocks() {
        // Merges all three block maps and sorts them alphabetically by registry path, so
        // acacia_log_slab comes before basalt_slab; Stream.toList returns an unmodifiable list.
        return Stream.concat(
            Stream.concat(
                SLAB_BLOCKS.values().stream(), 
                PATH_SLAB_BLOCKS.values().stream()),
            FARM_SLAB_BLOCKS.values().stream())
            .sorted(Comparator.comparing(b -> b.getId().getPath()))
            .toList(); 
    }

    // =========================================================================
    // Registration entry point
    // =========================================================================

    public static void register(IEventBus eventBus) {
        // Both registers must be attached, because the item suppliers call block.get() on holders
        // from BLOCKS.
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
