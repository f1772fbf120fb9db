// Stand-in for Minecraft 1.21.1, not the game's code: the six faces of a block.
package net.minecraft.core;

import java.util.function.Predicate;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public Axis getAxis() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    public enum Axis {
        X, Y, Z;

        public boolean isHorizontal() {
            return this != Y;
        }
    }

    /**
     * Only HORIZONTAL, not iterable here; Minecraft's Plane also has VERTICAL and iterates its
     * directions.
     */
    public enum Plane implements Predicate<Direction> {
        HORIZONTAL;

        @Override
        public boolean test(Direction direction) {
            return direction.getAxis().isHorizontal();
        }
    }
}
