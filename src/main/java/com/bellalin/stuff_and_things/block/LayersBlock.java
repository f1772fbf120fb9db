package com.bellalin.stuff_and_things.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A block of 1 to 8 layers, as the game's snow layers: it goes down with one layer, its own item
 * on its top adds a layer, and the eighth layer turns it into its full block.
 */
public class LayersBlock extends Block {
    public static final IntegerProperty LAYERS = BlockStateProperties.LAYERS;
    private static final int MAX_LAYERS = 8;

    // Shape of each layer count, layers × 2/16 high.
    private static final VoxelShape[] SHAPE_BY_LAYER = new VoxelShape[MAX_LAYERS + 1];

    static {
        for (int layers = 1; layers <= MAX_LAYERS; layers++) {
            SHAPE_BY_LAYER[layers] = Block.box(0, 0, 0, 16, layers * 2, 16);
        }
    }

    private final Block fullBlock;

    public LayersBlock(BlockBehaviour.Properties properties, Block fullBlock) {
        super(properties);
        this.fullBlock = fullBlock;
        this.registerDefaultState(this.stateDefinition.any().setValue(LAYERS, 1));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LAYERS);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE_BY_LAYER[state.getValue(LAYERS)];
    }

    // Its own item adds a layer: clicked on its top, or placed into it from beside.
    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        if (!context.getItemInHand().is(this.asItem()) || state.getValue(LAYERS) >= MAX_LAYERS) return false;
        return !context.replacingClickedOnBlock() || context.getClickedFace() == Direction.UP;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState existing = context.getLevel().getBlockState(context.getClickedPos());
        if (!existing.is(this)) return defaultBlockState();

        int layers = existing.getValue(LAYERS) + 1;
        return layers == MAX_LAYERS ? fullBlock.defaultBlockState() : existing.setValue(LAYERS, layers);
    }
}
