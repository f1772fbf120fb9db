// Stand-in for Minecraft 1.21.1, not the game's code: a plain world of positions and states, air
// elsewhere. Setting a block with flag 1 tells the six neighbours; nothing is saved, ticked,
// heard or seen.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements BlockGetter {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final DamageSources damageSources = new DamageSources();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.is(Blocks.AIR)) blocks.remove(pos);
        else blocks.put(pos, state);
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbor = pos.relative(direction);
                getBlockState(neighbor).handleNeighborChanged(this, neighbor, state.getBlock(), pos, false);
            }
        }
        return true;
    }

    // Powered when a neighbour gives a redstone signal towards this position.
    public boolean hasNeighborSignal(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbor = pos.relative(direction);
            if (getBlockState(neighbor).getSignal(this, neighbor, direction) > 0) return true;
        }
        return false;
    }

    // No block stands at or above the position.
    public boolean canSeeSky(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(p ->
                p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() >= pos.getY());
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    // The game sends this to the clients, for particles; the stand-in has none.
    public void broadcastEntityEvent(Entity entity, byte event) {}
}
