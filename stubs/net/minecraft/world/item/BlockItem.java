// Stand-in for Minecraft 1.21.1, not the game's code: the item of a block, which places it.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() {
        return block;
    }

    // Sets the block's state for the placement, where the context finds room for it.
    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = context.canPlace() ? block.getStateForPlacement(context) : null;
        if (state == null) return InteractionResult.FAIL;
        // Unlike the game's BlockItem, no survival or entity-collision check comes first.
        context.getLevel().setBlock(context.getClickedPos(), state, 11);
        return InteractionResult.SUCCESS;
    }
}
