package com.bellalin.stuff_and_things.events;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Vanilla-style tool interactions for the mod's layer, stair and slab blocks:
 *
 * <ul>
 *   <li>shovel — flattens grass and dirt-like bases to dirt path;</li>
 *   <li>hoe — tills grass, dirt and dirt path to farmland, coarse and rooted
 *       dirt to dirt;</li>
 *   <li>axe — strips logs / wood / hyphae / stems / bamboo block to
 *       {@code stripped_} variants (mushroom stem excluded).</li>
 * </ul>
 *
 * The result keeps the form (layers/stairs/slab); only the base material is
 * swapped, and only when the mod registers the resulting block.
 */
@EventBusSubscriber(modid = "stuff_and_things")
public class ModToolInteractions {

    /**
     * No form is a suffix of another, so the order of this array never changes which form matches.
     */
    private static final String[] FORMS = {"_layers_block", "_stairs", "_slab"};

    // Bases a shovel flattens to dirt path.
    private static final Set<String> FLATTENS = Set.of(
            "grass_block", "dirt", "coarse_dirt", "podzol", "mycelium", "rooted_dirt");

    /**
     * Maps a base to its result after tilling, and unlisted bases are not tilled. For example, a
     * hoe on "coarse_dirt_slab" gives "dirt_slab".
     */
    private static final Map<String, String> TILLS = Map.of(
            "grass_block", "farmland", "dirt", "farmland", "dirt_path", "farmland",
            "coarse_dirt", "dirt", "rooted_dirt", "dirt");

    @SubscribeEvent
    public static void onToolModification(BlockEvent.BlockToolModificationEvent event) {
        BlockState state = event.getState();
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // Only this mod's blocks are handled, so vanilla tool behaviour is left as it is.
        if (!"stuff_and_things".equals(id.getNamespace())) return;

        String path = id.getPath();
        String form = formOf(path);
        if (form == null) return;

        // For example, "grass_block_stairs" splits into base "grass_block" and form "_stairs".
        String base = path.substring(0, path.length() - form.length());
        String targetBase = targetFor(event.getItemAbility(), base);
        if (targetBase == null) return;

        Block target = BuiltInRegistries.BLOCK.get(
                ResourceLocation.fromNamespaceAndPath("stuff_and_things", targetBase + form));
        // An unregistered id resolves to air, so a result the mod does not register leaves the
        // event unchanged.
        if (target == null || target == Blocks.AIR) return;

        // Copies the properties both blocks share, such as facing, so the shape and placement
        // carry over.
        event.setFinalState(target.withPropertiesOf(state));
    }

    private static String formOf(String path) {
        for (String form : FORMS) {
            if (path.endsWith(form)) return form;
        }
        return null;
    }

    private static String targetFor(ItemAbility ability, String base) {
        if (ItemAbilities.SHOVEL_FLATTEN.equals(ability)) {
            return FLATTENS.contains(base) ? "dirt_path" : null;
        }
        if (ItemAbilities.HOE_TILL.equals(ability)) {
            return TILLS.get(base);
        }
        if (ItemAbilities.AXE_STRIP.equals(ability)) {
            return strippedFormOf(base);
        }
        return null;
    }

    // Only wood-family bases (log/wood/hyphae/bamboo block, stems other than
    // mushroom stem) strip; already-stripped bases are left alone.
    private static String strippedFormOf(String base) {
        // Without this check, a stripped log would become "stripped_stripped_..." in a later
        // strip.
        if (base.startsWith("stripped_")) return null;
        boolean strippable = base.endsWith("_log")
                || base.endsWith("_wood")
                || base.endsWith("_hyphae")
                || base.equals("bamboo_block")
                || (base.endsWith("_stem") && !base.equals("mushroom_stem"));
        return strippable ? "stripped_" + base : null;
    }
}
