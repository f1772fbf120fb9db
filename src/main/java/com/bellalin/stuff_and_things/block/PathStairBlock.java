/*
 * A stair whose outline is the normal stair shape pressed downward by scaling every box's heights
 * by INSET_SCALE. The result is cached per block state.
 */
package com.bellalin.stuff_and_things.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PathStairBlock extends StairBlock {
    /**
     * 0.9375 is 15/16, so a box top at 1.0 drops to 0.9375, one pixel lower, and a step edge at
     * 0.5 becomes 0.46875.
     */
    protected static final double INSET_SCALE = 0.9375;

    /**
     * All instances share this cache, keyed only on state, so the level, position and context of
     * the first lookup for a state fix that state's shape for every later lookup.
     */
    private static final Map<BlockState, VoxelShape> SHAPE_CACHE = new ConcurrentHashMap<>();

    public PathStairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE_CACHE.computeIfAbsent(state, s -> squash(super.getShape(s, level, pos, context)));
    }

    static VoxelShape squash(VoxelShape shape) {
        List<VoxelShape> parts = new ArrayList<>();
        // Both y bounds are scaled toward y=0 while x and z stay the same, so the upper step still
        // starts exactly on the lower step's scaled top.
        shape.forAllBoxes((x0, y0, z0, x1, y1, z1) -> {
            parts.add(Shapes.box(x0, y0 * INSET_SCALE, z0, x1, y1 * INSET_SCALE, z1));
        });
        // Boxes are joined one at a time, starting from empty, so an empty input gives an empty
        // shape.
        VoxelShape out = Shapes.empty();
        for (VoxelShape part : parts) {
            out = Shapes.or(out, part);
        }
        return out;
    }
}
