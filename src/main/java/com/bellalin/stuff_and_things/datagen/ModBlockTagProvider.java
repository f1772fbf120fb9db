/*
 * Generates the mod's block tag data at data-generation time. addTags first fills four
 * insertion-ordered sets of blocks, one per harvest tool. It fills them from hand-written lists,
 * then from a pass that sends to the pickaxe every layer and slab whose default state needs the
 * correct tool, and last from assignToolsByBase, which sorts every layer, slab or stair block not
 * yet placed by the vanilla-style name left after its shape suffix is stripped. The sets are
 * written into the vanilla mineable tags. The rest of addTags fills shape, terrain, lighting,
 * material and tool-interaction tags, some of which include other tags by reference rather than by
 * listing blocks.
 */
package com.bellalin.stuff_and_things.datagen;

import com.bellalin.stuff_and_things.block.LayeredBlocks;
import com.bellalin.stuff_and_things.block.LayersBlock;
import com.bellalin.stuff_and_things.block.ModBlocks;
import com.bellalin.stuff_and_things.block.SlabBlocks;
import com.bellalin.stuff_and_things.block.StairBlocks;
import com.bellalin.stuff_and_things.util.ModTags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Supplies block tags through the NeoForge tag provider; all of its work happens inside the
 * addTags override, which the data generator calls once the holder lookup is ready.
 */
public class ModBlockTagProvider extends BlockTagsProvider {

    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // Passes the mod namespace string so every tag built here is written under that namespace;
        // the existing-file helper may be null, as the annotation allows.
        super(output, lookupProvider, "stuff_and_things", existingFileHelper);
    }

    /**
     * Reads only the block's default state, so a block whose other states differ is judged by its
     * default one. It is used twice: in the pass that sends tool-requiring layers and slabs to the
     * pickaxe, and as the fallback when a name maps to no tool.
     */
    private static boolean needsHarvestTool(Block block) {
        return block.defaultBlockState().requiresCorrectToolForDrops();
    }

    /**
     * Harvest tool chosen for a vanilla block's "base" path (path with the _layers_block/_slab/_stairs suffix stripped).
     * Matching is done by broad categories and explicit special groups.
     */
    private enum Tool { PICKAXE, AXE, SHOVEL, HOE, NONE }

    // Base-name sets (paths AFTER stripping _layers_block / _slab / _stairs)
    private static final Set<String> SHOVEL_BASES = Set.of(
            // soils / surface blocks
            "dirt","coarse_dirt","rooted_dirt","grass_block","podzol","mycelium","sand","red_sand","gravel",
            "clay","mud","muddy_mangrove_roots","soul_sand","soul_soil","snow",
            // shovel-affected path blocks
            "dirt_path","farmland"
    );

    /**
     * Exact base names that go to the hoe; leaves are matched separately by suffix inside toolFor,
     * so they don't need listing here.
     */
    private static final Set<String> HOE_BASES = Set.of(
            // farming / organic
            "moss_block","sculk","sponge","wet_sponge",
            "nether_wart_block","warped_wart_block",
            "shroomlight","hay_block","dried_kelp_block"
    );

    /**
     * Exact base names that get no tool; wool, stained glass, froglights and names containing
     * light_block are matched by pattern in toolFor instead.
     */
    private static final Set<String> NO_TOOL_BASES = Set.of(
            // typical hand-breakable types
            "glass","tinted_glass","honey_block","slime_block","honeycomb_block",
            "glowstone","sea_lantern","redstone_lamp"
    );

    /**
     * Tests run top to bottom and the first match wins, so order decides overlaps. For example
     * "stripped_oak_log" stops at the _log test before the stripped_ test is reached, and
     * "oak_leaves" passes every axe test and lands on HOE. "crimson_nylium" matches no rule and
     * falls through to PICKAXE, while "red_stained_glass" reaches the no-tool group and returns
     * NONE.
     */
    private static Tool toolFor(String base) {
        // Axe first (so leaves/logs don't get swallowed by hoe patterns)
        if (base.endsWith("_planks")) return Tool.AXE;                 // wood planks
        // The _wood suffix catches bark-covered variants; any other name that merely ends in _wood
        // is also sent to the axe.
        if (base.endsWith("_log") || base.endsWith("_wood")) return Tool.AXE; // logs/bark
        // A prefix test, so every stripped_ name goes to the axe whatever its suffix is.
        if (base.startsWith("stripped_")) return Tool.AXE;            // stripped wood
        if (base.endsWith("_mushroom_block") || base.equals("mushroom_stem")) return Tool.AXE;
        // Covers nether stems and hyphae; a suffix match, so any name ending in _stem is sent to
        // the axe here.
        if (base.endsWith("_stem") || base.endsWith("_hyphae")) return Tool.AXE;
        // endsWith instead of equals, so both "bamboo_block" and any name ending in it, such as a
        // stripped form, match.
        if (base.endsWith("bamboo_block")) return Tool.AXE;
        // Checked by exact name because "muddy_mangrove_roots" must not match here; it appears in
        // SHOVEL_BASES instead.
        if (base.equals("mangrove_roots")) return Tool.AXE;

        // Hoe
        if (HOE_BASES.contains(base) || base.endsWith("_leaves")) return Tool.HOE;

        // Shovel
        if (SHOVEL_BASES.contains(base) || base.endsWith("_concrete_powder")) return Tool.SHOVEL;

        // Explicit no-tool
        if (NO_TOOL_BASES.contains(base)
                || base.endsWith("_wool")
                || base.endsWith("_stained_glass")
                || base.endsWith("_froglight")
                || base.contains("light_block")) return Tool.NONE;

        // Default rock-like materials -> pickaxe
        return Tool.PICKAXE;
    }

    /**
     * Mutates the four sets it is given and adds only blocks found in none of them, so it must run
     * after the hand-written lists are filled for those lists to take priority over name guesses.
     */
    private void assignToolsByBase(Set<Block> pickaxe,
                                   Set<Block> axe,
                                   Set<Block> hoe,
                                   Set<Block> shovel) {

        // Collect ALL custom shape blocks (layers, slabs, stairs) in one pass
        List<DeferredBlock<? extends Block>> all = new ArrayList<>();
        // Gathers layers, slabs and stairs into one list so a single loop classifies all three
        // shapes; stairs enter the tool sets only through this path.
        LayeredBlocks.getAllBlocks().forEach(all::add);
        all.addAll(SlabBlocks.getAllBlocks());
        all.addAll(StairBlocks.getStairBlocks());

        // Each holder is resolved with get(), so this must run after the blocks are registered,
        // which holds during data generation.
        for (DeferredBlock<? extends Block> holder : all) {
            Block block = holder.get();
            // Skips any block already placed by hand or by the tool-requirement pass; without this
            // a block could land in two mineable tags. A holder seen twice is also classified only
            // once, unless its first pass chose no tool.
            if (pickaxe.contains(block) || axe.contains(block) || hoe.contains(block) || shovel.contains(block)) {
                continue;
            }

            // Uses only the registry path, without the namespace, so the base is compared against
            // plain names like "oak_planks".
            String name = holder.getId().getPath();
            // replace removes each fragment wherever it appears, not only at the end, and
            // "_layers_block" is removed first. Example: "stone_bricks_stairs" becomes
            // "stone_bricks", and "oak_planks_slab" becomes "oak_planks", which toolFor maps to
            // AXE.
            String base = name.replace("_layers_block", "")
                    .replace("_stairs", "")
                    .replace("_slab", "");

            // The base name alone picks the tool here; the block's own properties are consulted
            // only in the fallback below.
            Tool tool = toolFor(base);

            // Fallback for NONE if the block still requires the correct tool for drops
            if (tool == Tool.NONE && needsHarvestTool(block)) {
                // A name in the no-tool group whose default state still needs the right tool is
                // sent to the pickaxe instead. For example, a block with base "glass" that
                // requires a tool would otherwise end up in no mineable tag at all.
                tool = Tool.PICKAXE;
            }

            // NONE has no branch, so a block that still maps to NONE goes into no tool set and
            // gets no mineable tag from this provider.
            switch (tool) {
                case PICKAXE -> pickaxe.add(block);
                case AXE     -> axe.add(block);
                case SHOVEL  -> shovel.add(block);
                case HOE     -> hoe.add(block);
            }
        }
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // LinkedHashSet drops duplicate blocks and keeps insertion order, so each block appears
        // once in the generated tag and the output order stays stable between runs.
        Set<Block> pickaxe = new LinkedHashSet<>();
        Collections.addAll(pickaxe,
                ModBlocks.CHARCOAL_BLOCK.get(),
                LayeredBlocks.get("andesite").get(),
                LayeredBlocks.get("blackstone").get(),
                LayeredBlocks.get("blue_ice").get(),
                LayeredBlocks.get("calcite").get(),
                LayeredBlocks.get("cobbled_deepslate").get(),
                LayeredBlocks.get("cobblestone").get(),
                LayeredBlocks.get("crimson_nylium").get(),
                LayeredBlocks.get("dark_prismarine").get(),
                LayeredBlocks.get("deepslate").get(),
                LayeredBlocks.get("diorite").get(),
                LayeredBlocks.get("end_stone").get(),
                LayeredBlocks.get("glass").get(),
                LayeredBlocks.get("granite").get(),
                LayeredBlocks.get("ice").get(),
                LayeredBlocks.get("mossy_cobblestone").get(),
                LayeredBlocks.get("mossy_stone_bricks").get(),
                LayeredBlocks.get("nether_bricks").get(),
                LayeredBlocks.get("netherrack").get(),
                LayeredBlocks.get("obsidian").get(),
                LayeredBlocks.get("packed_ice").get(),
                LayeredBlocks.get("packed_mud").get(),
                LayeredBlocks.get("prismarine").get(),
                LayeredBlocks.get("red_nether_bricks").get(),
                LayeredBlocks.get("smooth_quartz").get(),
                LayeredBlocks.get("smooth_red_sandstone").get(),
                LayeredBlocks.get("smooth_sandstone").get(),
                LayeredBlocks.get("stone").get(),
                LayeredBlocks.get("stone_bricks").get(),
                LayeredBlocks.get("tuff").get(),
                LayeredBlocks.get("warped_nylium").get(),
                SlabBlocks.get("blue_ice").get(),
                SlabBlocks.get("calcite").get(),
                SlabBlocks.get("crimson_nylium").get(),
                SlabBlocks.get("end_stone").get(),
                SlabBlocks.get("ice").get(),
                SlabBlocks.get("netherrack").get(),
                SlabBlocks.get("obsidian").get(),
                SlabBlocks.get("packed_ice").get(),
                SlabBlocks.get("packed_mud").get(),
                SlabBlocks.get("smooth_red_sandstone").get(),
                SlabBlocks.get("smooth_sandstone").get(),
                SlabBlocks.get("tuff").get(),
                SlabBlocks.get("warped_nylium").get(),
                SlabBlocks.get("glass").get()
        );

        // Add stained glass layers and slabs to pickaxe set
        LayeredBlocks.STAINED_GLASS_LAYERS.values().forEach(h -> pickaxe.add(h.get()));
        // Every stained glass layer and slab goes to the pickaxe no matter what its default state
        // reports.
        SlabBlocks.STAINED_GLASS_SLABS.values().forEach(h -> pickaxe.add(h.get()));
        
        // Automatically add ALL remaining layers and slabs that require the correct tool for drops
        LayeredBlocks.getAllBlocks().forEach(h -> { if (needsHarvestTool(h.get())) pickaxe.add(h.get()); });
        // This pass runs before the axe, hoe and shovel sets exist, so any layer or slab whose
        // default state needs a tool goes to the pickaxe whatever its material; stairs are not
        // checked here.
        SlabBlocks.getAllBlocks().forEach(h -> { if (needsHarvestTool(h.get())) pickaxe.add(h.get()); });

        // The other three sets start empty after the pickaxe set is complete; a block added here
        // may already be in the pickaxe set, because these lists are not checked against it.
        Set<Block> axe   = new LinkedHashSet<>();
        Set<Block> hoe   = new LinkedHashSet<>();
        Set<Block> shovel= new LinkedHashSet<>();
        // Only plank layers are listed by hand; plank slabs and stairs reach the axe through
        // toolFor's _planks rule.
        Collections.addAll(axe,
				LayeredBlocks.get("acacia_planks").get(),
				LayeredBlocks.get("bamboo_planks").get(),
				LayeredBlocks.get("birch_planks").get(),
				LayeredBlocks.get("cherry_planks").get(),
				LayeredBlocks.get("crimson_planks").get(),
				LayeredBlocks.get("dark_oak_planks").get(),
				LayeredBlocks.get("jungle_planks").get(),
				LayeredBlocks.get("mangrove_planks").get(),
				LayeredBlocks.get("oak_planks").get(),
				LayeredBlocks.get("spruce_planks").get(),
				LayeredBlocks.get("warped_planks").get()
        );
        // Thatch blocks are registered as plain mod blocks rather than shapes, so they must be
        // listed here; assignToolsByBase never sees them.
        Collections.addAll(hoe,
                LayeredBlocks.get("moss_block").get(),
                SlabBlocks.get("moss_block").get(),
                ModBlocks.THATCH_BLOCK.get(),
                ModBlocks.WAXED_THATCH_BLOCK.get(),
                ModBlocks.AGED_THATCH_BLOCK.get(),
                ModBlocks.WAXED_AGED_THATCH_BLOCK.get(),
                ModBlocks.OLD_THATCH_BLOCK.get()
        );
        // Besides soil layers and slabs, this list holds the coal and mulch full blocks, which no
        // automatic pass would otherwise place in a tool set.
        Collections.addAll(shovel,
                LayeredBlocks.get("snow").get(),
                LayeredBlocks.get("clay").get(),
                LayeredBlocks.get("coarse_dirt").get(),
                LayeredBlocks.get("dirt").get(),
                LayeredBlocks.get("grass_block").get(),
                LayeredBlocks.get("gravel").get(),
                LayeredBlocks.get("mud").get(),
                LayeredBlocks.get("muddy_mangrove_roots").get(),
                LayeredBlocks.get("mycelium").get(),
                LayeredBlocks.get("podzol").get(),
                LayeredBlocks.get("red_sand").get(),
                LayeredBlocks.get("rooted_dirt").get(),
                LayeredBlocks.get("sand").get(),
                SlabBlocks.get("clay").get(),
                SlabBlocks.get("coarse_dirt").get(),
                SlabBlocks.get("dirt").get(),
                SlabBlocks.get("grass_block").get(),
                SlabBlocks.get("gravel").get(),
                SlabBlocks.get("mud").get(),
                SlabBlocks.get("muddy_mangrove_roots").get(),
                SlabBlocks.get("mycelium").get(),
                SlabBlocks.get("packed_mud").get(),
                SlabBlocks.get("podzol").get(),
                SlabBlocks.get("red_sand").get(),
                SlabBlocks.get("rooted_dirt").get(),
                SlabBlocks.get("sand").get(),
                SlabBlocks.get("dirt_path").get(),
                SlabBlocks.get("farmland").get(),
                ModBlocks.HOT_COAL_BLOCK.get(),
                ModBlocks.COMPRESSED_COAL_BLOCK.get(),
                ModBlocks.HOT_COMPRESSED_COAL_BLOCK.get(),
                ModBlocks.MULCH_BLOCK.get(),
                ModBlocks.COMPRESSED_MULCH_BLOCK.get(),
                ModBlocks.AGED_COMPRESSED_MULCH_BLOCK.get(),
                ModBlocks.HOT_AGED_COMPRESSED_MULCH_BLOCK.get(),
                LayeredBlocks.get("farmland").get(),
                LayeredBlocks.get("dirt_path").get()
        );

        // Auto-classify ALL other custom blocks and their stairs
        assignToolsByBase(pickaxe, axe, hoe, shovel);

        // The pickaxe tag includes the LIGHT_BLOCKS tag by reference, so every block later added
        // to that tag becomes pickaxe-mineable without appearing in the pickaxe set.
        IntrinsicHolderTagsProvider.IntrinsicTagAppender<Block> pickaxeTag =
                tag(BlockTags.MINEABLE_WITH_PICKAXE).addTag(ModTags.Blocks.LIGHT_BLOCKS);
        // Set order becomes entry order in the tag; the three calls below follow the same pattern
        // for axe, hoe and shovel.
        pickaxe.forEach(pickaxeTag::add);

        IntrinsicHolderTagsProvider.IntrinsicTagAppender<Block> axeTag =
                tag(BlockTags.MINEABLE_WITH_AXE);
        axe.forEach(axeTag::add);

        IntrinsicHolderTagsProvider.IntrinsicTagAppender<Block> hoeTag =
                tag(BlockTags.MINEABLE_WITH_HOE);
        hoe.forEach(hoeTag::add);

        IntrinsicHolderTagsProvider.IntrinsicTagAppender<Block> shovelTag =
                tag(BlockTags.MINEABLE_WITH_SHOVEL);
        shovel.forEach(shovelTag::add);

        // Requests the builder without adding entries, so this tag gets nothing from this
        // provider; the iron-tool line below does the same.
        tag(BlockTags.NEEDS_STONE_TOOL);

        tag(BlockTags.NEEDS_IRON_TOOL);

        // Only the obsidian layer and slab are marked as needing a diamond tool; every other block
        // gets no tier tag from this provider.
        tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(LayeredBlocks.get("obsidian").get())
                .add(SlabBlocks.get("obsidian").get());

        // Translucent
        tag(ModTags.Blocks.TRANSLUCENT)
                .add(LayeredBlocks.get("glass").value())
                .add(LayeredBlocks.STAINED_GLASS_LAYERS.values().stream().map(DeferredHolder::get).toArray(Block[]::new))
                .add(SlabBlocks.get("glass").get())
                .add(SlabBlocks.STAINED_GLASS_SLABS.values().stream().map(DeferredHolder::get).toArray(Block[]::new));
        


        // Every layer block from LayeredBlocks is added, whatever its material, so the
        // LAYER_BLOCKS tag always matches that collection.
        for (DeferredHolder<Block, ? extends LayersBlock> block : LayeredBlocks.getAllBlocks()) {
            tag(ModTags.Blocks.LAYER_BLOCKS).add(block.get());
        }
        
        // Each slab goes into both the mod's own slab tag and the vanilla one, so vanilla slab
        // checks also see it.
        for (DeferredHolder<Block, ? extends SlabBlock> block : SlabBlocks.getAllBlocks()) {
            tag(ModTags.Blocks.SLABS).add(block.get());
            // Also add all slabs to the vanilla slabs tag
            tag(BlockTags.SLABS).add(block.get());
        }

        // Stairs are mirrored into both the mod tag and the vanilla stairs tag, the same way as
        // slabs.
        for (DeferredHolder<Block, ? extends StairBlock> block : StairBlocks.getStairBlocks()) {
            tag(ModTags.Blocks.STAIRS).add(block.get());
            tag(BlockTags.STAIRS).add(block.get());
        }

        // Lists dirt-like layers, slabs and stairs by name; moss, mud, farmland and path variants
        // are included alongside the plain soils.
        tag(BlockTags.DIRT)
                .add(LayeredBlocks.get("coarse_dirt").get())
                .add(LayeredBlocks.get("dirt").get())
                .add(LayeredBlocks.get("grass_block").get())
                .add(LayeredBlocks.get("mycelium").get())
                .add(LayeredBlocks.get("podzol").get())
                .add(LayeredBlocks.get("rooted_dirt").get())
                .add(LayeredBlocks.get("farmland").get())
                .add(LayeredBlocks.get("dirt_path").get())
                .add(SlabBlocks.get("coarse_dirt").get())
                .add(SlabBlocks.get("dirt").get())
                .add(SlabBlocks.get("grass_block").get())
                .add(SlabBlocks.get("mycelium").get())
                .add(SlabBlocks.get("podzol").get())
                .add(SlabBlocks.get("rooted_dirt").get())
                .add(SlabBlocks.get("dirt_path").get())
                .add(SlabBlocks.get("farmland").get())
                // Moss and mud blocks
                .add(LayeredBlocks.get("moss_block").get())
                .add(LayeredBlocks.get("mud").get())
                .add(LayeredBlocks.get("muddy_mangrove_roots").get())
                .add(SlabBlocks.get("moss_block").get())
                .add(SlabBlocks.get("mud").get())
                .add(SlabBlocks.get("muddy_mangrove_roots").get())
                .add(StairBlocks.get("dirt").get())
                .add(StairBlocks.get("coarse_dirt").get())
                .add(StairBlocks.get("podzol").get())
                .add(StairBlocks.get("mycelium").get())
                .add(StairBlocks.get("rooted_dirt").get())
                .add(StairBlocks.get("moss_block").get())
                .add(StairBlocks.get("mud").get())
                .add(StairBlocks.get("muddy_mangrove_roots").get())
                .add(StairBlocks.get("farmland").get())
                .add(StairBlocks.get("dirt_path").get())
                .add(StairBlocks.get("grass_block").get());
        
        // Only sand and red sand layers and slabs are added; no sand stairs are listed here.
        tag(BlockTags.SAND)
                .add(LayeredBlocks.get("sand").get())
                .add(LayeredBlocks.get("red_sand").get())
                .add(SlabBlocks.get("sand").get())
                .add(SlabBlocks.get("red_sand").get());
        
        // Nylium, mycelium and podzol variants across all three shapes join the mushroom-growth
        // tag.
        tag(BlockTags.MUSHROOM_GROW_BLOCK)
                .add(LayeredBlocks.get("crimson_nylium").get())
                .add(LayeredBlocks.get("mycelium").get())
                .add(LayeredBlocks.get("podzol").get())
                .add(LayeredBlocks.get("warped_nylium").get())
                .add(SlabBlocks.get("crimson_nylium").get())
                .add(SlabBlocks.get("mycelium").get())
                .add(SlabBlocks.get("podzol").get())
                .add(SlabBlocks.get("warped_nylium").get())
                .add(StairBlocks.get("mycelium").get())
                .add(StairBlocks.get("podzol").get())
                .add(StairBlocks.get("crimson_nylium").get())
                .add(StairBlocks.get("warped_nylium").get());
        
        // Layers and slabs of soils, moss, mud and sand are listed; stairs are left out of this
        // tag.
        tag(BlockTags.AZALEA_GROWS_ON)
                .add(LayeredBlocks.get("coarse_dirt").get())
                .add(LayeredBlocks.get("dirt").get())
                .add(LayeredBlocks.get("grass_block").get())
                .add(LayeredBlocks.get("moss_block").get())
                .add(LayeredBlocks.get("mud").get())
                .add(LayeredBlocks.get("mycelium").get())
                .add(LayeredBlocks.get("podzol").get())
                .add(LayeredBlocks.get("red_sand").get())
                .add(LayeredBlocks.get("rooted_dirt").get())
                .add(LayeredBlocks.get("sand").get())
                .add(SlabBlocks.get("coarse_dirt").get())
                .add(SlabBlocks.get("dirt").get())
                .add(SlabBlocks.get("grass_block").get())
                .add(SlabBlocks.get("moss_block").get())
                .add(SlabBlocks.get("mud").get())
                .add(SlabBlocks.get("mycelium").get())
                .add(SlabBlocks.get("podzol").get())
                .add(SlabBlocks.get("red_sand").get())
                .add(SlabBlocks.get("rooted_dirt").get())
                .add(SlabBlocks.get("sand").get());

        // Only the crimson and warped nylium layers and slabs are listed.
        tag(BlockTags.NYLIUM)
                .add(LayeredBlocks.get("crimson_nylium").get())
                .add(LayeredBlocks.get("warped_nylium").get())
                .add(SlabBlocks.get("crimson_nylium").get())
                .add(SlabBlocks.get("warped_nylium").get());

        // The LIGHT_BLOCKS tag is filled from four maps of full light blocks; the pickaxe tag
        // above refers to it, so these become pickaxe-mineable through that reference.
        for (DeferredBlock<Block> block : ModBlocks.LIGHT_BLOCKS.values()) {
            tag(ModTags.Blocks.LIGHT_BLOCKS).add(block.get());
        }

        // Glass light blocks are added to the same LIGHT_BLOCKS builder as the plain ones.
        for (DeferredBlock<Block> block : ModBlocks.GLASS_LIGHT_BLOCKS.values()) {
            tag(ModTags.Blocks.LIGHT_BLOCKS).add(block.get());
        }

        // Redstone light blocks are added to the same LIGHT_BLOCKS builder.
        for (DeferredBlock<Block> block : ModBlocks.REDSTONE_LIGHT_BLOCKS.values()) {
            tag(ModTags.Blocks.LIGHT_BLOCKS).add(block.get());
        }

        // Redstone glass light blocks are the last of the four maps added to LIGHT_BLOCKS.
        for (DeferredBlock<Block> block : ModBlocks.REDSTONE_GLASS_LIGHT_BLOCKS.values()) {
            tag(ModTags.Blocks.LIGHT_BLOCKS).add(block.get());
        }

        // Light Emitting – single appender aggregating ALL light producing full blocks, layers, slabs, stairs.
        var lightEmitting = tag(ModTags.Blocks.LIGHT_EMITTING);

        // Full blocks
        List.of(ModBlocks.LIGHT_BLOCKS, ModBlocks.GLASS_LIGHT_BLOCKS, ModBlocks.REDSTONE_LIGHT_BLOCKS, ModBlocks.REDSTONE_GLASS_LIGHT_BLOCKS)
            .forEach(m -> m.values().forEach(h -> lightEmitting.add(h.get())));

        // Layers
        List.of(LayeredBlocks.LIGHT_LAYERS, LayeredBlocks.GLASS_LIGHT_LAYERS, LayeredBlocks.REDSTONE_LIGHT_LAYERS, LayeredBlocks.REDSTONE_GLASS_LIGHT_LAYERS)
            .forEach(m -> m.values().forEach(h -> lightEmitting.add(h.get())));

        // Slabs
        List.of(SlabBlocks.LIGHT_SLABS, SlabBlocks.GLASS_LIGHT_SLABS, SlabBlocks.REDSTONE_LIGHT_SLABS, SlabBlocks.REDSTONE_GLASS_LIGHT_SLABS)
            .forEach(m -> m.values().forEach(h -> lightEmitting.add(h.get())));

        // Stairs
        List.of(StairBlocks.LIGHT_STAIRS, StairBlocks.GLASS_LIGHT_STAIRS, StairBlocks.REDSTONE_LIGHT_STAIRS, StairBlocks.REDSTONE_GLASS_LIGHT_STAIRS)
            .forEach(m -> m.values().forEach(h -> lightEmitting.add(h.get())));

        // Mark Mulch
        tag(ModTags.Blocks.MULCH)
                .add(ModBlocks.MULCH_BLOCK.get())
                .add(ModBlocks.COMPRESSED_MULCH_BLOCK.get())
                .add(ModBlocks.AGED_COMPRESSED_MULCH_BLOCK.get())
                .add(ModBlocks.HOT_AGED_COMPRESSED_MULCH_BLOCK.get());
        
        // Mark All Coal Blocks
        tag(ModTags.Blocks.COAL)
                .add(ModBlocks.HOT_COAL_BLOCK.get())
                .add(ModBlocks.COMPRESSED_COAL_BLOCK.get())
                .add(ModBlocks.HOT_COMPRESSED_COAL_BLOCK.get());

        // Mark All Thatch Blocks
        tag(ModTags.Blocks.THATCH)
                .add(ModBlocks.THATCH_BLOCK.get())
                .add(ModBlocks.WAXED_THATCH_BLOCK.get())
                .add(ModBlocks.AGED_THATCH_BLOCK.get())
                .add(ModBlocks.WAXED_AGED_THATCH_BLOCK.get())
                .add(ModBlocks.OLD_THATCH_BLOCK.get());

        // Bamboo can be planted on Mulch
        tag(BlockTags.BAMBOO_PLANTABLE_ON)
                .add(ModBlocks.MULCH_BLOCK.get())
                .add(ModBlocks.COMPRESSED_MULCH_BLOCK.get())
                .add(ModBlocks.AGED_COMPRESSED_MULCH_BLOCK.get());

        // Dead Bush can be planted on Mulch
        tag(BlockTags.DEAD_BUSH_MAY_PLACE_ON)
                .add(ModBlocks.MULCH_BLOCK.get())
                .add(ModBlocks.COMPRESSED_MULCH_BLOCK.get())
                .add(ModBlocks.AGED_COMPRESSED_MULCH_BLOCK.get());

        // Hot blocks: Snow Cannot Survive On
        tag(BlockTags.SNOW_LAYER_CANNOT_SURVIVE_ON)
                .add(ModBlocks.HOT_AGED_COMPRESSED_MULCH_BLOCK.get())
                .add(ModBlocks.HOT_COMPRESSED_COAL_BLOCK.get())
                .add(ModBlocks.HOT_COAL_BLOCK.get());

        // Mark Wrenchable blocks
        tag(ModTags.Blocks.WRENCHABLE)
                .addTag(ModTags.Blocks.LAYER_BLOCKS)
                .addTag(ModTags.Blocks.SLABS)
                .addTag(ModTags.Blocks.STAIRS)
                .addTag(ModTags.Blocks.LIGHT_BLOCKS)
                .addTag(ModTags.Blocks.GRATES)
                .addTag(ModTags.Blocks.PLATING);

        // Mark Create Wrench pickup blocks (all wrenchable blocks)
        tag(ModTags.Blocks.CREATE_WRENCH_PICKUP)
                .addTag(ModTags.Blocks.WRENCHABLE);

        // Mark Frameable blocks
        tag(ModTags.Blocks.FRAMEABLE)
                .addTag(ModTags.Blocks.LIGHT_BLOCKS)
                .addTag(ModTags.Blocks.GRATES)
                .addTag(ModTags.Blocks.PLATING)
                .add(ModBlocks.CHARCOAL_BLOCK.get());

        // Mark Grate blocks
        tag(ModTags.Blocks.GRATES)
                .add(ModBlocks.ANDESITE_GRATE_BLOCK.get())
                .add(ModBlocks.INDUSTRIAL_IRON_GRATE_BLOCK.get())
                .add(ModBlocks.IRON_GRATE_BLOCK.get());

        // Mark Plating blocks
        tag(ModTags.Blocks.PLATING)
                .add(ModBlocks.IRON_PLATING_BLOCK.get());

        // Mark Storage Block
        tag(ModTags.Blocks.STORAGE_BLOCKS)
                .add(ModBlocks.CHARCOAL_BLOCK.get());

        // Charcoal is placed in both the general storage-block tag and the coal storage tag. Tag
        // references such as those in the wrenchable and frameable tags resolve when tags are
        // loaded, so it does not matter that the grates and plating tags are filled later in this
        // method.
        tag(ModTags.Blocks.STORAGE_BLOCKS_COAL)
                .add(ModBlocks.CHARCOAL_BLOCK.get());

        // Mark Farmland blocks
        tag(ModTags.Blocks.FARMLAND)
                .add(SlabBlocks.get("farmland").get())
                .add(LayeredBlocks.get("farmland").get())
                .add(StairBlocks.get("farmland").get())
                .add(StairBlocks.get("dirt_path").get())
                .add(StairBlocks.get("grass_block").get());
    }
}
