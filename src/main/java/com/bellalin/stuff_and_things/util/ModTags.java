/*
 * Tag keys for the mod's blocks and items: most are block tags in the stuff_and_things namespace
 * made by createTag, the rest name tags of the create and c namespaces. A TagKey is only a name;
 * what a tag holds comes from data files, so adding a key here puts nothing in it.
 */
package com.bellalin.stuff_and_things.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {
        public static final TagKey<Block> LIGHT_BLOCKS = createTag("light_blocks");
        public static final TagKey<Block> TRANSLUCENT = createTag("translucent");
        public static final TagKey<Block> LAYER_BLOCKS = createTag("layer_blocks");
        public static final TagKey<Block> SLABS = createTag("slabs");
        public static final TagKey<Block> STAIRS = createTag("stairs");
        public static final TagKey<Block> LIGHT_EMITTING = createTag("light_emitting");
        public static final TagKey<Block> MULCH = createTag("mulch");
        public static final TagKey<Block> COAL = createTag("coal");
        public static final TagKey<Block> THATCH = createTag("thatch");
        public static final TagKey<Block> WRENCHABLE = createTag("wrenchable");
        public static final TagKey<Block> FRAMEABLE = createTag("frameable");
        public static final TagKey<Block> GRATES = createTag("grates");
        public static final TagKey<Block> PLATING = createTag("plating");
        public static final TagKey<Block> FARMLAND = createTag("farmland");

        // Other mods' and the common tags
        public static final TagKey<Block> CREATE_WRENCH_PICKUP =
                BlockTags.create(ResourceLocation.fromNamespaceAndPath("create", "wrench_pickup"));
        /**
         * The coal child of the common storage tag; the two are separate keys, and a block in one
         * is in the other only if the data says so.
         */
        public static final TagKey<Block> STORAGE_BLOCKS =
                BlockTags.create(ResourceLocation.fromNamespaceAndPath("c", "storage_blocks"));
        public static final TagKey<Block> STORAGE_BLOCKS_COAL =
                BlockTags.create(ResourceLocation.fromNamespaceAndPath("c", "storage_blocks/coal"));

        /**
         * Names made here are prefixed with the mod's namespace, so "slabs" becomes
         * stuff_and_things:slabs, a tag apart from minecraft:slabs.
         */
        private static TagKey<Block> createTag(String name) {
            return BlockTags.create(ResourceLocation.fromNamespaceAndPath("stuff_and_things", name));
        }
    }

    public static class Items {
        /**
         * A common-namespace tag, so wrenches that other mods put in c:tools/wrench match too.
         */
        public static final TagKey<Item> WRENCHES =
                ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/wrench"));
    }
}
