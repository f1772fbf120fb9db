// Stand-in for Minecraft 1.21.1, not the game's code: the fluid at a position.
package net.minecraft.world.level.material;

public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid getType() {
        return type;
    }
}
