// Stand-in for Minecraft 1.21.1, not the game's code: a shape as a plain list of boxes.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;

public class VoxelShape {
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = boxes;
    }

    public void forAllBoxes(Shapes.DoubleLineConsumer action) {
        for (double[] b : boxes) action.consume(b[0], b[1], b[2], b[3], b[4], b[5]);
    }

    // The far edge of the shape along an axis, 0 for an empty shape.
    public double max(Direction.Axis axis) {
        double max = 0;
        for (double[] b : boxes) max = Math.max(max, b[axis.ordinal() + 3]);
        return max;
    }
}
