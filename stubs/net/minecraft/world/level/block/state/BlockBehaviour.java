// Stand-in for Minecraft 1.21.1, not the game's code: a block's properties and the behaviour
// that its states answer through.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.block();
    }

    /**
     * The game also refuses the replacement when the held item is this block's own item, but here
     * the context is ignored and only the replaceable property counts.
     */
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        return properties.replaceable;
    }

    protected FluidState getFluidState(BlockState state) {
        return Fluids.EMPTY.defaultFluidState();
    }

    // Sky light passes a block whose shape leaves part of the cube open.
    protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
        // The game also requires an empty fluid state, so a waterlogged open block stops sky light
        // there, but here fluid is not checked.
        return !Block.isShapeFullBlock(state.getShape(level, pos));
    }

    // A whole opaque cube blocks all light; an open shape none.
    protected int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
        if (state.canOcclude() && Block.isShapeFullBlock(state.getShape(level, pos))) return 15;
        return state.propagatesSkylightDown(level, pos) ? 0 : 1;
    }

    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {}

    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock,
                                   BlockPos fromPos, boolean isMoving) {}

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public float defaultDestroyTime() {
        return properties.destroyTime;
    }

    public float getExplosionResistance() {
        return properties.explosionResistance;
    }

    public float getFriction() {
        return properties.friction;
    }

    public float getSpeedFactor() {
        return properties.speedFactor;
    }

    public float getJumpFactor() {
        return properties.jumpFactor;
    }

    public SoundType getSoundType(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
        return properties.soundType;
    }

    public static class Properties implements Cloneable {
        MapColor mapColor = MapColor.NONE;
        SoundType soundType = SoundType.STONE;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        float destroyTime, explosionResistance;
        float friction = 0.6F, speedFactor = 1.0F, jumpFactor = 1.0F;
        boolean canOcclude = true, requiresCorrectToolForDrops, isRandomlyTicking, replaceable;

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public Properties mapColor(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            // The game raises a negative resistance to 0, but here it is stored as given.
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties friction(float friction) {
            this.friction = friction;
            return this;
        }

        public Properties speedFactor(float speedFactor) {
            this.speedFactor = speedFactor;
            return this;
        }

        public Properties jumpFactor(float jumpFactor) {
            this.jumpFactor = jumpFactor;
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties noOcclusion() {
            this.canOcclude = false;
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties randomTicks() {
            this.isRandomlyTicking = true;
            return this;
        }

        public Properties replaceable() {
            this.replaceable = true;
            return this;
        }

        // The stand-in keeps no shape cache and renders nothing: these change nothing here.
        public Properties dynamicShape() {
            return this;
        }

        public Properties isViewBlocking(StatePredicate predicate) {
            return this;
        }
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }
}
