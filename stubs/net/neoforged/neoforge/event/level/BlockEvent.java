// Stand-in for NeoForge 21.1, not NeoForge's code: events about a block's state.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.ItemAbility;

public abstract class BlockEvent extends Event {
    private final BlockState state;

    protected BlockEvent(BlockState state) {
        this.state = state;
    }

    public BlockState getState() {
        return state;
    }

    // A tool is used on the block; the host sets the block to the final state that a listener chose.
    public static class BlockToolModificationEvent extends BlockEvent {
        private final ItemAbility itemAbility;
        private BlockState finalState;

        public BlockToolModificationEvent(BlockState state, ItemAbility itemAbility) {
            super(state);
            this.itemAbility = itemAbility;
            this.finalState = state;
        }

        public ItemAbility getItemAbility() {
            return itemAbility;
        }

        public BlockState getFinalState() {
            return finalState;
        }

        public void setFinalState(BlockState finalState) {
            this.finalState = finalState;
        }
    }
}
