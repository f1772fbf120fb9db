// Stand-in for Minecraft 1.21.1, not the game's code: fire's odds of catching and of burning
// away each block, set for the vanilla blocks that burn in the game.
package net.minecraft.world.level.block;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends Block {
    private final Map<Block, Integer> igniteOdds = new IdentityHashMap<>();
    private final Map<Block, Integer> burnOdds = new IdentityHashMap<>();

    public FireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void setFlammable(Block block, int igniteOdds, int burnOdds) {
        this.igniteOdds.put(block, igniteOdds);
        this.burnOdds.put(block, burnOdds);
    }

    /**
     * The game gives 0 for a waterlogged state, but this stub ignores waterlogging.
     */
    public int getIgniteOdds(BlockState state) {
        return igniteOdds.getOrDefault(state.getBlock(), 0);
    }

    public int getBurnOdds(BlockState state) {
        return burnOdds.getOrDefault(state.getBlock(), 0);
    }

    /**
     * The game also sets odds for leaves, stairs, slabs, fences, bookshelves and more, while here
     * any block not listed below gets 0 for both odds.
     */
    public static void bootStrap() {
        FireBlock fire = (FireBlock) Blocks.FIRE;
        for (String wood : List.of("oak", "spruce", "birch", "jungle", "acacia", "cherry", "dark_oak", "mangrove")) {
            fire.setFlammable(vanilla(wood + "_planks"), 5, 20);
            for (String part : List.of(wood + "_log", wood + "_wood", "stripped_" + wood + "_log", "stripped_" + wood + "_wood")) {
                fire.setFlammable(vanilla(part), 5, 5);
            }
        }
        fire.setFlammable(Blocks.BAMBOO_PLANKS, 5, 20);
        fire.setFlammable(Blocks.BAMBOO_BLOCK, 5, 5);
        fire.setFlammable(Blocks.STRIPPED_BAMBOO_BLOCK, 5, 5);
        fire.setFlammable(Blocks.COAL_BLOCK, 5, 5);
        fire.setFlammable(Blocks.HAY_BLOCK, 60, 20);
        fire.setFlammable(Blocks.MOSS_BLOCK, 5, 100);
        fire.setFlammable(Blocks.MANGROVE_ROOTS, 5, 20);
        for (String color : Blocks.COLORS) fire.setFlammable(vanilla(color + "_wool"), 30, 60);
    }

    private static Block vanilla(String path) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(path));
    }
}
