// Stand-in for Minecraft 1.21.1, not the game's code: the vanilla blocks the mod names, and the
// 16 colours of the families it looks up by id, registered under their vanilla ids. Their
// properties are plain, but for what the stand-in's jobs read.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    // The dye colours, in the game's order.
    static final List<String> COLORS = List.of("white", "orange", "magenta", "light_blue", "yellow", "lime",
            "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black");

    /**
     * In the game air is an AirBlock with no shape or collision, but here it is a plain Block, so
     * getShape gives it the default full cube.
     */
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().replaceable().noOcclusion()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, BlockBehaviour.Properties.of().replaceable().noOcclusion()));
    /**
     * In the game fire has no collision and gives light level 15, but here it keeps the default
     * full cube shape and gives no light.
     */
    public static final Block FIRE = register("fire", new FireBlock(BlockBehaviour.Properties.of().replaceable().noOcclusion()));
    public static final Block REDSTONE_BLOCK = register("redstone_block", new PoweredBlock(BlockBehaviour.Properties.of()));
    public static final Block REDSTONE_LAMP = register("redstone_lamp", new RedstoneLampBlock(BlockBehaviour.Properties.of()));
    public static final Block ACACIA_LOG = register("acacia_log");
    public static final Block ACACIA_PLANKS = register("acacia_planks");
    public static final Block ACACIA_WOOD = register("acacia_wood");
    public static final Block AMETHYST_BLOCK = register("amethyst_block");
    public static final Block ANDESITE = register("andesite");
    public static final Block BAMBOO_BLOCK = register("bamboo_block");
    public static final Block BAMBOO_PLANKS = register("bamboo_planks");
    public static final Block BASALT = register("basalt");
    public static final Block BIRCH_LOG = register("birch_log");
    public static final Block BIRCH_PLANKS = register("birch_planks");
    public static final Block BIRCH_WOOD = register("birch_wood");
    public static final Block BLACKSTONE = register("blackstone");
    /**
     * Blue ice has friction 0.989 in the game, but here it keeps the default 0.6.
     */
    public static final Block BLUE_ICE = register("blue_ice");
    public static final Block BONE_BLOCK = register("bone_block");
    public static final Block BRAIN_CORAL_BLOCK = register("brain_coral_block");
    public static final Block BRICKS = register("bricks");
    public static final Block BROWN_MUSHROOM_BLOCK = register("brown_mushroom_block");
    public static final Block BUBBLE_CORAL_BLOCK = register("bubble_coral_block");
    public static final Block CALCITE = register("calcite");
    public static final Block CHERRY_LOG = register("cherry_log");
    public static final Block CHERRY_PLANKS = register("cherry_planks");
    public static final Block CHERRY_WOOD = register("cherry_wood");
    public static final Block CHISELED_COPPER = register("chiseled_copper");
    public static final Block CLAY = register("clay");
    public static final Block COAL_BLOCK = register("coal_block");
    public static final Block COARSE_DIRT = register("coarse_dirt");
    public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate");
    public static final Block COBBLESTONE = register("cobblestone");
    public static final Block COPPER_BLOCK = register("copper_block");
    /**
     * In the game copper bulbs toggle a lit state on redstone pulses, but here they are plain
     * blocks with no states.
     */
    public static final Block COPPER_BULB = register("copper_bulb");
    public static final Block COPPER_GRATE = register("copper_grate");
    public static final Block CRACKED_DEEPSLATE_BRICKS = register("cracked_deepslate_bricks");
    public static final Block CRACKED_DEEPSLATE_TILES = register("cracked_deepslate_tiles");
    public static final Block CRACKED_NETHER_BRICKS = register("cracked_nether_bricks");
    public static final Block CRACKED_POLISHED_BLACKSTONE_BRICKS = register("cracked_polished_blackstone_bricks");
    public static final Block CRACKED_STONE_BRICKS = register("cracked_stone_bricks");
    public static final Block CRIMSON_HYPHAE = register("crimson_hyphae");
    public static final Block CRIMSON_NYLIUM = register("crimson_nylium");
    public static final Block CRIMSON_PLANKS = register("crimson_planks");
    public static final Block CRIMSON_STEM = register("crimson_stem");
    public static final Block CRYING_OBSIDIAN = register("crying_obsidian");
    public static final Block CUT_COPPER = register("cut_copper");
    public static final Block DARK_OAK_LOG = register("dark_oak_log");
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks");
    public static final Block DARK_OAK_WOOD = register("dark_oak_wood");
    public static final Block DARK_PRISMARINE = register("dark_prismarine");
    public static final Block DEAD_BRAIN_CORAL_BLOCK = register("dead_brain_coral_block");
    public static final Block DEAD_BUBBLE_CORAL_BLOCK = register("dead_bubble_coral_block");
    public static final Block DEAD_FIRE_CORAL_BLOCK = register("dead_fire_coral_block");
    public static final Block DEAD_HORN_CORAL_BLOCK = register("dead_horn_coral_block");
    public static final Block DEAD_TUBE_CORAL_BLOCK = register("dead_tube_coral_block");
    public static final Block DEEPSLATE = register("deepslate");
    public static final Block DEEPSLATE_BRICKS = register("deepslate_bricks");
    public static final Block DEEPSLATE_TILES = register("deepslate_tiles");
    public static final Block DIAMOND_BLOCK = register("diamond_block");
    public static final Block DIORITE = register("diorite");
    public static final Block DIRT = register("dirt");
    public static final Block DIRT_PATH = register("dirt_path");
    public static final Block DRIPSTONE_BLOCK = register("dripstone_block");
    public static final Block EMERALD_BLOCK = register("emerald_block");
    public static final Block END_STONE = register("end_stone");
    public static final Block END_STONE_BRICKS = register("end_stone_bricks");
    public static final Block EXPOSED_CHISELED_COPPER = register("exposed_chiseled_copper");
    public static final Block EXPOSED_COPPER = register("exposed_copper");
    public static final Block EXPOSED_COPPER_BULB = register("exposed_copper_bulb");
    public static final Block EXPOSED_COPPER_GRATE = register("exposed_copper_grate");
    public static final Block EXPOSED_CUT_COPPER = register("exposed_cut_copper");
    public static final Block FARMLAND = register("farmland");
    public static final Block FIRE_CORAL_BLOCK = register("fire_coral_block");
    public static final Block GILDED_BLACKSTONE = register("gilded_blackstone");
    /**
     * Glass does not occlude in the game, but here canOcclude stays true, so getLightBlock gives
     * it 15 rather than 0.
     */
    public static final Block GLASS = register("glass");
    /**
     * Glowstone, sea lanterns, shroomlights and froglights give light 15 in the game, but all give
     * 0 here.
     */
    public static final Block GLOWSTONE = register("glowstone");
    public static final Block GOLD_BLOCK = register("gold_block");
    public static final Block GRANITE = register("granite");
    public static final Block GRASS_BLOCK = register("grass_block");
    public static final Block GRAVEL = register("gravel");
    public static final Block HAY_BLOCK = register("hay_block");
    public static final Block HONEYCOMB_BLOCK = register("honeycomb_block");
    /**
     * In the game honey blocks have speed factor 0.4 and jump factor 0.5, and soul sand has speed
     * factor 0.4, but here all of them keep 1.0.
     */
    public static final Block HONEY_BLOCK = register("honey_block");
    public static final Block HORN_CORAL_BLOCK = register("horn_coral_block");
    /**
     * Ice and packed ice have friction 0.98 in the game, but both keep 0.6 here.
     */
    public static final Block ICE = register("ice");
    public static final Block IRON_BLOCK = register("iron_block");
    public static final Block JUNGLE_LOG = register("jungle_log");
    public static final Block JUNGLE_PLANKS = register("jungle_planks");
    public static final Block JUNGLE_WOOD = register("jungle_wood");
    public static final Block LAPIS_BLOCK = register("lapis_block");
    public static final Block MANGROVE_LOG = register("mangrove_log");
    public static final Block MANGROVE_PLANKS = register("mangrove_planks");
    public static final Block MANGROVE_ROOTS = register("mangrove_roots");
    public static final Block MANGROVE_WOOD = register("mangrove_wood");
    public static final Block MOSSY_COBBLESTONE = register("mossy_cobblestone");
    public static final Block MOSSY_STONE_BRICKS = register("mossy_stone_bricks");
    public static final Block MOSS_BLOCK = register("moss_block");
    public static final Block MUD = register("mud");
    public static final Block MUDDY_MANGROVE_ROOTS = register("muddy_mangrove_roots");
    public static final Block MUSHROOM_STEM = register("mushroom_stem");
    public static final Block MYCELIUM = register("mycelium");
    public static final Block NETHERITE_BLOCK = register("netherite_block");
    public static final Block NETHERRACK = register("netherrack");
    public static final Block NETHER_BRICKS = register("nether_bricks");
    public static final Block NETHER_WART_BLOCK = register("nether_wart_block");
    public static final Block OAK_LOG = register("oak_log");
    public static final Block OAK_PLANKS = register("oak_planks");
    public static final Block OAK_WOOD = register("oak_wood");
    public static final Block OBSIDIAN = register("obsidian");
    public static final Block OCHRE_FROGLIGHT = register("ochre_froglight");
    public static final Block PACKED_ICE = register("packed_ice");
    public static final Block PACKED_MUD = register("packed_mud");
    public static final Block PEARLESCENT_FROGLIGHT = register("pearlescent_froglight");
    public static final Block PODZOL = register("podzol");
    public static final Block POLISHED_ANDESITE = register("polished_andesite");
    public static final Block POLISHED_BASALT = register("polished_basalt");
    public static final Block POLISHED_BLACKSTONE = register("polished_blackstone");
    public static final Block POLISHED_DEEPSLATE = register("polished_deepslate");
    public static final Block POLISHED_DIORITE = register("polished_diorite");
    public static final Block POLISHED_GRANITE = register("polished_granite");
    public static final Block POLISHED_TUFF = register("polished_tuff");
    public static final Block PRISMARINE = register("prismarine");
    public static final Block PRISMARINE_BRICKS = register("prismarine_bricks");
    public static final Block PURPUR_BLOCK = register("purpur_block");
    public static final Block RAW_COPPER_BLOCK = register("raw_copper_block");
    public static final Block RAW_GOLD_BLOCK = register("raw_gold_block");
    public static final Block RAW_IRON_BLOCK = register("raw_iron_block");
    public static final Block RED_MUSHROOM_BLOCK = register("red_mushroom_block");
    public static final Block RED_NETHER_BRICKS = register("red_nether_bricks");
    public static final Block RED_SAND = register("red_sand");
    public static final Block ROOTED_DIRT = register("rooted_dirt");
    /**
     * Sand, red sand, gravel and concrete powder fall in the game, but here they are plain blocks
     * that never fall.
     */
    public static final Block SAND = register("sand");
    public static final Block SCULK = register("sculk");
    public static final Block SEA_LANTERN = register("sea_lantern");
    public static final Block SHROOMLIGHT = register("shroomlight");
    /**
     * Slime blocks have friction 0.8 and bounce entities in the game, but here friction is 0.6 and
     * nothing bounces.
     */
    public static final Block SLIME_BLOCK = register("slime_block");
    public static final Block SMOOTH_BASALT = register("smooth_basalt");
    public static final Block SMOOTH_QUARTZ = register("smooth_quartz");
    public static final Block SMOOTH_RED_SANDSTONE = register("smooth_red_sandstone");
    public static final Block SMOOTH_SANDSTONE = register("smooth_sandstone");
    public static final Block SMOOTH_STONE = register("smooth_stone");
    public static final Block SNOW_BLOCK = register("snow_block");
    public static final Block SOUL_SAND = register("soul_sand");
    public static final Block SOUL_SOIL = register("soul_soil");
    /**
     * In the game a sponge soaks up nearby water, but here it does nothing.
     */
    public static final Block SPONGE = register("sponge");
    public static final Block SPRUCE_LOG = register("spruce_log");
    public static final Block SPRUCE_PLANKS = register("spruce_planks");
    public static final Block SPRUCE_WOOD = register("spruce_wood");
    public static final Block STONE = register("stone");
    public static final Block STONE_BRICKS = register("stone_bricks");
    public static final Block STRIPPED_ACACIA_LOG = register("stripped_acacia_log");
    public static final Block STRIPPED_ACACIA_WOOD = register("stripped_acacia_wood");
    public static final Block STRIPPED_BAMBOO_BLOCK = register("stripped_bamboo_block");
    public static final Block STRIPPED_BIRCH_LOG = register("stripped_birch_log");
    public static final Block STRIPPED_BIRCH_WOOD = register("stripped_birch_wood");
    public static final Block STRIPPED_CHERRY_LOG = register("stripped_cherry_log");
    public static final Block STRIPPED_CHERRY_WOOD = register("stripped_cherry_wood");
    public static final Block STRIPPED_CRIMSON_HYPHAE = register("stripped_crimson_hyphae");
    public static final Block STRIPPED_CRIMSON_STEM = register("stripped_crimson_stem");
    public static final Block STRIPPED_DARK_OAK_LOG = register("stripped_dark_oak_log");
    public static final Block STRIPPED_DARK_OAK_WOOD = register("stripped_dark_oak_wood");
    public static final Block STRIPPED_JUNGLE_LOG = register("stripped_jungle_log");
    public static final Block STRIPPED_JUNGLE_WOOD = register("stripped_jungle_wood");
    public static final Block STRIPPED_MANGROVE_LOG = register("stripped_mangrove_log");
    public static final Block STRIPPED_MANGROVE_WOOD = register("stripped_mangrove_wood");
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log");
    public static final Block STRIPPED_OAK_WOOD = register("stripped_oak_wood");
    public static final Block STRIPPED_SPRUCE_LOG = register("stripped_spruce_log");
    public static final Block STRIPPED_SPRUCE_WOOD = register("stripped_spruce_wood");
    public static final Block STRIPPED_WARPED_HYPHAE = register("stripped_warped_hyphae");
    public static final Block STRIPPED_WARPED_STEM = register("stripped_warped_stem");
    public static final Block TINTED_GLASS = register("tinted_glass");
    public static final Block TUBE_CORAL_BLOCK = register("tube_coral_block");
    public static final Block TUFF = register("tuff");
    public static final Block VERDANT_FROGLIGHT = register("verdant_froglight");
    public static final Block WARPED_HYPHAE = register("warped_hyphae");
    public static final Block WARPED_NYLIUM = register("warped_nylium");
    public static final Block WARPED_PLANKS = register("warped_planks");
    public static final Block WARPED_STEM = register("warped_stem");
    public static final Block WARPED_WART_BLOCK = register("warped_wart_block");
    public static final Block WEATHERED_CHISELED_COPPER = register("weathered_chiseled_copper");
    public static final Block WEATHERED_COPPER = register("weathered_copper");
    public static final Block WEATHERED_COPPER_BULB = register("weathered_copper_bulb");
    public static final Block WEATHERED_COPPER_GRATE = register("weathered_copper_grate");
    public static final Block WEATHERED_CUT_COPPER = register("weathered_cut_copper");
    public static final Block WET_SPONGE = register("wet_sponge");
    public static final Block WHITE_CONCRETE = register("white_concrete");
    public static final Block WHITE_CONCRETE_POWDER = register("white_concrete_powder");
    public static final Block WHITE_TERRACOTTA = register("white_terracotta");

    static {
        // The colour families are plain blocks too, so stained glass occludes here, unlike in the
        // game.
        for (String family : List.of("stained_glass", "concrete", "concrete_powder", "wool", "terracotta")) {
            for (String color : COLORS) {
                ResourceLocation id = ResourceLocation.withDefaultNamespace(color + "_" + family);
                if (!BuiltInRegistries.BLOCK.keySet().contains(id)) register(id.getPath());
            }
        }
    }

    private Blocks() {}

    /**
     * Blocks made here get default Properties: strength 0, stone sound, no map colour, friction
     * 0.6 and no tool needed, whereas the game gives most of them their own hardness, sound and
     * colour, and some their own class.
     */
    private static Block register(String path) {
        return register(path, new Block(BlockBehaviour.Properties.of()));
    }

    private static Block register(String path, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(path), block);
    }
}
