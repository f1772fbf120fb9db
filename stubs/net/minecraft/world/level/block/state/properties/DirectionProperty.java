// Stand-in for Minecraft 1.21.1, not the game's code.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    private DirectionProperty(String name, Predicate<Direction> allowed) {
        super(name, Arrays.stream(Direction.values()).filter(allowed).toList());
    }

    public static DirectionProperty create(String name, Predicate<Direction> allowed) {
        return new DirectionProperty(name, allowed);
    }
}
