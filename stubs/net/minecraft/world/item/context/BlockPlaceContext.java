// Stand-in for Minecraft 1.21.1, not the game's code: a click that places a block, made by the
// host from the level, the clicked block and face, the click point, the player's horizontal
// facing and the item in hand. The block goes at the clicked block where that one can be
// replaced by this placement, else beside it.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext {
    private final Level level;
    private final ItemStack itemInHand;
    private final BlockPos clickedOn;
    private final Direction clickedFace;
    private final Vec3 clickLocation;
    private final Direction horizontalDirection;
    private boolean replaceClicked;

    public BlockPlaceContext(Level level, ItemStack itemInHand, BlockPos clickedOn, Direction clickedFace,
                             Vec3 clickLocation, Direction horizontalDirection) {
        this.level = level;
        this.itemInHand = itemInHand;
        this.clickedOn = clickedOn;
        this.clickedFace = clickedFace;
        this.clickLocation = clickLocation;
        this.horizontalDirection = horizontalDirection;
        this.replaceClicked = level.getBlockState(clickedOn).canBeReplaced(this);
    }

    public Level getLevel() {
        return level;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public BlockPos getClickedPos() {
        return replaceClicked ? clickedOn : clickedOn.relative(clickedFace);
    }

    public Direction getClickedFace() {
        return clickedFace;
    }

    public Vec3 getClickLocation() {
        return clickLocation;
    }

    public Direction getHorizontalDirection() {
        return horizontalDirection;
    }

    public boolean replacingClickedOnBlock() {
        return replaceClicked;
    }

    public boolean canPlace() {
        return replaceClicked || level.getBlockState(getClickedPos()).canBeReplaced(this);
    }
}
