/*
 * Checks tool conversions and fire odds of the mod's forms. Tool use is simulated by posting a
 * BlockToolModificationEvent on the NeoForge bus and reading the state the listeners leave on it.
 * Each conversion must keep the form's own properties, such as the layer count, slab type or stair
 * facing. A form with no converted form comes back unchanged. Fire odds are read from the vanilla
 * fire block.
 */
package com.bellalin.stuff_and_things.events;

import static com.bellalin.stuff_and_things.TestMod.block;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bellalin.stuff_and_things.block.LayersBlock;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

class ToolAndFireTest {

    // The final state, as the game posts the event when a tool is used on the block.
    private static BlockState use(ItemAbility ability, BlockState state) {
        // post hands back the posted event, so getFinalState gives the state the listeners left on
        // it.
        return NeoForge.EVENT_BUS.post(new BlockEvent.BlockToolModificationEvent(state, ability)).getFinalState();
    }

    @Test
    void toolsTurnFormsIntoOtherFormsKeepingTheirProperties() {
        BlockState grass = block("grass_block_layers_block").defaultBlockState().setValue(LayersBlock.LAYERS, 3);
        // The layer count 3 carries over from the grass form to the path form.
        assertEquals(block("dirt_path_layers_block").defaultBlockState().setValue(LayersBlock.LAYERS, 3),
                use(ItemAbilities.SHOVEL_FLATTEN, grass));

        BlockState dirtTop = block("dirt_slab").defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP);
        assertEquals(block("farmland_slab").defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP),
                use(ItemAbilities.HOE_TILL, dirtTop));

        BlockState coarseEast = block("coarse_dirt_stairs").defaultBlockState().setValue(StairBlock.FACING, Direction.EAST);
        // Tilling coarse dirt stairs gives plain dirt stairs, not farmland, and the east facing is
        // kept.
        assertEquals(block("dirt_stairs").defaultBlockState().setValue(StairBlock.FACING, Direction.EAST),
                use(ItemAbilities.HOE_TILL, coarseEast));

        assertEquals(block("stripped_oak_log_layers_block").defaultBlockState(),
                use(ItemAbilities.AXE_STRIP, block("oak_log_layers_block").defaultBlockState()));
    }

    @Test
    void nothingHappensWithoutSuchAForm() {
        // Mushroom stem layers and already stripped log layers have no stripped form, so stripping
        // leaves them as they are.
        for (String path : new String[] {"mushroom_stem_layers_block", "stripped_oak_log_layers_block"}) {
            BlockState state = block(path).defaultBlockState();
            assertEquals(state, use(ItemAbilities.AXE_STRIP, state), path);
        }
        BlockState stone = block("stone_layers_block").defaultBlockState();
        assertEquals(stone, use(ItemAbilities.HOE_TILL, stone));
        // Vanilla dirt also comes back unchanged when only this event is posted.
        assertEquals(Blocks.DIRT.defaultBlockState(), use(ItemAbilities.HOE_TILL, Blocks.DIRT.defaultBlockState()));
    }

    @Test
    void formsBurnAsTheirBase() {
        FireBlock fire = (FireBlock) Blocks.FIRE;
        // Each row is a form, its ignite odds and its burn odds. For example, oak plank layers
        // must get 5 and 20, the same as oak planks, while stone layers get 0 and 0.
        String[][] odds = {
            {"oak_planks_layers_block", "5", "20"}, {"oak_log_slab", "5", "5"},
            {"white_wool_layers_block", "30", "60"}, {"stone_layers_block", "0", "0"}};
        for (String[] form : odds) {
            BlockState state = block(form[0]).defaultBlockState();
            assertEquals(Integer.parseInt(form[1]), fire.getIgniteOdds(state), form[0]);
            assertEquals(Integer.parseInt(form[2]), fire.getBurnOdds(state), form[0]);
        }
    }
}
