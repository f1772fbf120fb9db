/*
 * Checks how the mod's layer, slab and stair forms land when placed, in a level that starts with
 * only stone at the origin. Each test gets its own level through the instance field and
 * constructor. Items go in through TestMod.place, which takes the clicked position, clicked face,
 * hit point and the way the player faces. The test then reads back the state it left, or the
 * height of its shape.
 */
package com.bellalin.stuff_and_things.block;

import static com.bellalin.stuff_and_things.TestMod.block;
import static com.bellalin.stuff_and_things.TestMod.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.Vec3;

class PlacementTest {
    private static final BlockPos GROUND = new BlockPos(0, 0, 0);
    private static final BlockPos ABOVE = GROUND.above();

    private final ServerLevel level = new ServerLevel();

    PlacementTest() {
        level.setBlock(GROUND, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
    }

    /**
     * Clicks the UP face of the block at on. The hit is at the horizontal centre, 0.1 above that
     * block's base, with the player facing north.
     */
    private void placeOnTop(Block block, BlockPos on) {
        place(level, block, on, Direction.UP, new Vec3(0.5, on.getY() + 0.1, 0.5), Direction.NORTH);
    }

    /**
     * Top of the shape as a fraction of a block. A full block gives 1.0, and a shape n sixteenths
     * tall gives n/16.
     */
    private double height(BlockPos pos) {
        return level.getBlockState(pos).getShape(level, pos).max(Direction.Axis.Y);
    }

    @Test
    void layersStackToTheirFullBlock() {
        Block oak = block("oak_planks_layers_block");
        placeOnTop(oak, GROUND);
        assertEquals(1, level.getBlockState(ABOVE).getValue(LayersBlock.LAYERS));
        placeOnTop(oak, ABOVE);
        placeOnTop(oak, ABOVE);
        assertEquals(3, level.getBlockState(ABOVE).getValue(LayersBlock.LAYERS));
        // Three layers are 6/16 tall, so each layer adds 2/16 of a block.
        assertEquals(6 / 16.0, height(ABOVE), 1e-9);

        // Four more placements take the count from 3 to 7, one short of a full block.
        for (int layers = 3; layers < 7; layers++) placeOnTop(oak, ABOVE);
        assertEquals(7, level.getBlockState(ABOVE).getValue(LayersBlock.LAYERS));
        // The eighth layer does not give LAYERS 8. It replaces the form with plain oak planks.
        placeOnTop(oak, ABOVE);
        assertSame(Blocks.OAK_PLANKS, level.getBlockState(ABOVE).getBlock());
    }

    @Test
    void anotherItemDoesNotAddALayer() {
        placeOnTop(block("oak_planks_layers_block"), GROUND);
        // A stone layer item used on an oak layer does not merge into it. It goes into the space
        // above instead.
        placeOnTop(block("stone_layers_block"), ABOVE);
        assertEquals(1, level.getBlockState(ABOVE).getValue(LayersBlock.LAYERS));
        assertSame(block("stone_layers_block"), level.getBlockState(ABOVE.above()).getBlock());
    }

    @Test
    void pathFormsAreFifteenSixteenthsOfTheirPlainForm() {
        for (String form : new String[] {"_layers_block", "_slab", "_stairs"}) {
            // The plain dirt form is measured first, then ABOVE is cleared so the path form goes
            // into the same empty space.
            placeOnTop(block("dirt" + form), GROUND);
            double plain = height(ABOVE);
            level.setBlock(ABOVE, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            placeOnTop(block("dirt_path" + form), GROUND);
            // A form 0.5 tall must give 0.46875 for its path form. The form suffix labels a
            // failure.
            assertEquals(plain * 15 / 16, height(ABOVE), 1e-9, form);
            level.setBlock(ABOVE, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        }
    }

    @Test
    void logSlabFacesThePlayerAndGoesDouble() {
        Block slab = block("oak_log_slab");
        BlockPos east = GROUND.relative(Direction.EAST);
        // The hit is on the east face of the ground block (x 1.0), in its upper half (y 0.75), so
        // the slab is placed as TOP in the space to the east.
        Vec3 upperHalfOfSide = new Vec3(1.0, 0.75, 0.5);

        place(level, slab, GROUND, Direction.EAST, upperHalfOfSide, Direction.NORTH);
        BlockState placed = level.getBlockState(east);
        assertSame(SlabType.TOP, placed.getValue(SlabBlock.TYPE));
        // A player facing north gets a log slab facing south, back toward the player.
        assertSame(Direction.SOUTH, placed.getValue(DirectionalSlabBlock.FACING));

        // The same hit while facing west fills the slab to DOUBLE. The facing stays the one from
        // the first placement.
        place(level, slab, GROUND, Direction.EAST, upperHalfOfSide, Direction.WEST);
        BlockState doubled = level.getBlockState(east);
        assertSame(SlabType.DOUBLE, doubled.getValue(SlabBlock.TYPE));
        assertSame(Direction.SOUTH, doubled.getValue(DirectionalSlabBlock.FACING));
    }
}
