package com.bellalin.stuff_and_things.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

// The item of a layer block; its block adds the layers.
public class LayeredBlockItem extends BlockItem {
    public LayeredBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
