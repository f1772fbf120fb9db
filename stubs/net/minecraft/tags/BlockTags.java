// Stand-in for Minecraft 1.21.1, not the game's code: the vanilla block tags the mod fills.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = vanilla("mineable/pickaxe");
    public static final TagKey<Block> MINEABLE_WITH_AXE = vanilla("mineable/axe");
    public static final TagKey<Block> MINEABLE_WITH_HOE = vanilla("mineable/hoe");
    public static final TagKey<Block> MINEABLE_WITH_SHOVEL = vanilla("mineable/shovel");
    public static final TagKey<Block> NEEDS_STONE_TOOL = vanilla("needs_stone_tool");
    public static final TagKey<Block> NEEDS_IRON_TOOL = vanilla("needs_iron_tool");
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = vanilla("needs_diamond_tool");
    public static final TagKey<Block> SLABS = vanilla("slabs");
    public static final TagKey<Block> STAIRS = vanilla("stairs");
    public static final TagKey<Block> DIRT = vanilla("dirt");
    public static final TagKey<Block> SAND = vanilla("sand");
    public static final TagKey<Block> MUSHROOM_GROW_BLOCK = vanilla("mushroom_grow_block");
    public static final TagKey<Block> AZALEA_GROWS_ON = vanilla("azalea_grows_on");
    public static final TagKey<Block> NYLIUM = vanilla("nylium");
    public static final TagKey<Block> BAMBOO_PLANTABLE_ON = vanilla("bamboo_plantable_on");
    public static final TagKey<Block> DEAD_BUSH_MAY_PLACE_ON = vanilla("dead_bush_may_place_on");
    public static final TagKey<Block> SNOW_LAYER_CANNOT_SURVIVE_ON = vanilla("snow_layer_cannot_survive_on");

    private BlockTags() {}

    public static TagKey<Block> create(ResourceLocation id) {
        return new TagKey<>(id);
    }

    private static TagKey<Block> vanilla(String path) {
        return create(ResourceLocation.withDefaultNamespace(path));
    }
}
