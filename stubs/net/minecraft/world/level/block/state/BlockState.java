// Stand-in for Minecraft 1.21.1, not the game's code: a block with a value for each of its
// properties. It answers through its block's methods, as the game's does.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block getBlock() {
        return owner;
    }

    public boolean is(Block block) {
        return owner == block;
    }

    public Map<Property<?>, Comparable<?>> getValues() {
        return values;
    }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!hasProperty(property)) throw new IllegalArgumentException("Cannot get property " + property + " of " + owner);
        return (T) values.get(property);
    }

    /**
     * Each call copies the map into a new state and does not check the value against the
     * property's allowed values. The game returns one shared state per value combination and
     * throws IllegalArgumentException for a value that is not allowed.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!hasProperty(property)) throw new IllegalArgumentException("Cannot set property " + property + " of " + owner);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(owner, changed);
    }

    public int getLightEmission() {
        return owner.properties.lightEmission.applyAsInt(this);
    }

    public boolean canOcclude() {
        return owner.properties.canOcclude;
    }

    public boolean requiresCorrectToolForDrops() {
        return owner.properties.requiresCorrectToolForDrops;
    }

    public boolean isRandomlyTicking() {
        return owner.properties.isRandomlyTicking;
    }

    public MapColor getMapColor(BlockGetter level, BlockPos pos) {
        return owner.properties.mapColor;
    }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return owner.getShape(this, level, pos, CollisionContext.empty());
    }

    public boolean canBeReplaced(BlockPlaceContext context) {
        return owner.canBeReplaced(this, context);
    }

    public FluidState getFluidState() {
        return owner.getFluidState(this);
    }

    public int getLightBlock(BlockGetter level, BlockPos pos) {
        return owner.getLightBlock(this, level, pos);
    }

    public boolean propagatesSkylightDown(BlockGetter level, BlockPos pos) {
        return owner.propagatesSkylightDown(this, level, pos);
    }

    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) {
        return owner.getSignal(this, level, pos, direction);
    }

    public void entityInside(Level level, BlockPos pos, Entity entity) {
        owner.entityInside(this, level, pos, entity);
    }

    public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean isMoving) {
        owner.neighborChanged(this, level, pos, neighborBlock, fromPos, isMoving);
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        owner.randomTick(this, level, pos, random);
    }

    /**
     * States compare by block identity and map contents, since setValue makes new objects. In the
     * game, each combination is a single instance, so equality there is identity.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState state && state.owner == owner && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(owner), values);
    }

    @Override
    public String toString() {
        return owner + "" + values;
    }
}
