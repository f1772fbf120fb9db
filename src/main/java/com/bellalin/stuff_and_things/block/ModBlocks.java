/*
 * Registers the mod's blocks in the stuff_and_things namespace and, through registerBlock, a plain
 * BlockItem of the same name for each. Each block is made by a supplier, so it is built when the
 * registers fill the game's registries, not when this class loads; the fields are handles to read
 * after that. The coloured light sets go through ColoredBlockRegistrar, which is given a lambda
 * that calls registerBlock, so whatever names it passes get items as well. Nothing here takes
 * effect until register attaches both registers to the mod event bus.
 */
package com.bellalin.stuff_and_things.block;

import com.bellalin.stuff_and_things.util.ColoredBlockRegistrar;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    // ===================================================================
    // DeferredRegisters
    // ===================================================================

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("stuff_and_things");
    /**
     * Filled only by registerBlock in this class, one BlockItem per block; a block put on BLOCKS
     * directly would get no item.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("stuff_and_things");

    // ===================================================================
    // Coal, charcoal and mulch
    // ===================================================================

    public static final DeferredBlock<Block> CHARCOAL_BLOCK = registerBlock("charcoal_block", () -> copyOf(Blocks.COAL_BLOCK));
    /**
     * The coal forms differ from the coal block only by name here: each is a plain Block with a
     * full copy of its properties.
     */
    public static final DeferredBlock<Block> HOT_COAL_BLOCK = registerBlock("hot_coal_block", () -> copyOf(Blocks.COAL_BLOCK));
    public static final DeferredBlock<Block> COMPRESSED_COAL_BLOCK = registerBlock("compressed_coal_block", () -> copyOf(Blocks.COAL_BLOCK));
    public static final DeferredBlock<Block> HOT_COMPRESSED_COAL_BLOCK = registerBlock("hot_compressed_coal_block", () -> copyOf(Blocks.COAL_BLOCK));

    /**
     * Likewise each mulch form is a plain copy of dirt.
     */
    public static final DeferredBlock<Block> MULCH_BLOCK = registerBlock("mulch_block", () -> copyOf(Blocks.DIRT));
    public static final DeferredBlock<Block> COMPRESSED_MULCH_BLOCK = registerBlock("compressed_mulch_block", () -> copyOf(Blocks.DIRT));
    public static final DeferredBlock<Block> AGED_COMPRESSED_MULCH_BLOCK = registerBlock("aged_compressed_mulch_block", () -> copyOf(Blocks.DIRT));
    public static final DeferredBlock<Block> HOT_AGED_COMPRESSED_MULCH_BLOCK = registerBlock("hot_aged_compressed_mulch_block", () -> copyOf(Blocks.DIRT));

    // ===================================================================
    // Thatch — thatch ages into aged thatch, aged thatch into old thatch
    // ===================================================================

    public static final DeferredBlock<Block> THATCH_BLOCK = registerBlock("thatch_block",
            () -> new ThatchBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.HAY_BLOCK).randomTicks(), ModBlocks.AGED_THATCH_BLOCK));
    /**
     * THATCH_BLOCK's supplier names this field before it is set; that works because the supplier
     * only runs at registration, after every static field is assigned.
     */
    public static final DeferredBlock<Block> AGED_THATCH_BLOCK = registerBlock("aged_thatch_block",
            () -> new ThatchBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.HAY_BLOCK).randomTicks(), ModBlocks.OLD_THATCH_BLOCK));
    /**
     * The last stage has no random ticks and no next block, and as a RotatedPillarBlock it takes
     * an axis on placement.
     */
    public static final DeferredBlock<Block> OLD_THATCH_BLOCK = registerBlock("old_thatch_block",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.HAY_BLOCK)));
    /**
     * The waxed forms get no random ticks and no next block passed in.
     */
    public static final DeferredBlock<WaxedThatchBlock> WAXED_THATCH_BLOCK = registerBlock("waxed_thatch_block",
            () -> new WaxedThatchBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.HAY_BLOCK)));
    public static final DeferredBlock<WaxedAgedThatchBlock> WAXED_AGED_THATCH_BLOCK = registerBlock("waxed_aged_thatch_block",
            () -> new WaxedAgedThatchBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.HAY_BLOCK)));

    // ===================================================================
    // Grates and plating
    // ===================================================================

    public static final DeferredBlock<Block> ANDESITE_GRATE_BLOCK = registerBlock("andesite_grate_block", () -> copyOf(Blocks.COPPER_GRATE));
    /**
     * The grates all copy the copper grate's properties, and the plating the iron block's.
     */
    public static final DeferredBlock<Block> INDUSTRIAL_IRON_GRATE_BLOCK = registerBlock("industrial_iron_grate_block", () -> copyOf(Blocks.COPPER_GRATE));
    public static final DeferredBlock<Block> IRON_GRATE_BLOCK = registerBlock("iron_grate_block", () -> copyOf(Blocks.COPPER_GRATE));
    public static final DeferredBlock<Block> IRON_PLATING_BLOCK = registerBlock("iron_plating_block", () -> copyOf(Blocks.IRON_BLOCK));

    // ===================================================================
    // Coloured light blocks — map of color key → DeferredBlock
    // ===================================================================

    public static final Map<String, DeferredBlock<Block>> LIGHT_BLOCKS = ColoredBlockRegistrar.registerColoredLights(
            (name, props) -> registerBlock(name, () -> new Block(props)), Blocks.GLOWSTONE, "light_block");
    /**
     * noOcclusion keeps the block from hiding its neighbours' faces, as glass does; the plain
     * light blocks above keep full occlusion.
     */
    public static final Map<String, DeferredBlock<Block>> GLASS_LIGHT_BLOCKS = ColoredBlockRegistrar.registerColoredLights(
            (name, props) -> registerBlock(name, () -> new Block(props.noOcclusion())), Blocks.GLASS, "glass_light_block");
    public static final Map<String, DeferredBlock<Block>> REDSTONE_LIGHT_BLOCKS = ColoredBlockRegistrar.registerColoredLights(
            (name, props) -> registerBlock(name, () -> redstoneLight(props)), Blocks.REDSTONE_LAMP, "redstone_light_block");
    /**
     * The same redstone lamp base as above, with noOcclusion added before redstoneLight sets the
     * light level.
     */
    public static final Map<String, DeferredBlock<Block>> REDSTONE_GLASS_LIGHT_BLOCKS = ColoredBlockRegistrar.registerColoredLights(
            (name, props) -> registerBlock(name, () -> redstoneLight(props.noOcclusion())), Blocks.REDSTONE_LAMP, "redstone_glass_light_block");

    // ===================================================================
    // Helpers
    // ===================================================================

    // A plain block with the properties of a like vanilla block.
    private static Block copyOf(Block base) {
        // ofFullCopy takes all of the base's properties, such as strength, sound and map colour.
        return new Block(BlockBehaviour.Properties.ofFullCopy(base));
    }

    // Light only while powered, as the redstone lamp.
    private static Block redstoneLight(BlockBehaviour.Properties props) {
        // The light level follows LIT: 15 when lit, 0 otherwise, replacing any light level the
        // given properties carried.
        return new RedstoneLampBlock(props.lightLevel(s -> s.getValue(RedstoneLampBlock.LIT) ? 15 : 0));
    }

    // Registers a block with its BlockItem.
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> registered = BLOCKS.register(name, block);
        // registered.get() sits inside the item supplier because the block does not exist until
        // BLOCKS has run; items are built after blocks, so by then it resolves.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    public static void register(IEventBus eventBus) {
        // Both registers need the bus; without ITEMS the blocks would exist with no items.
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
