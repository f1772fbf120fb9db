package com.bellalin.stuff_and_things.compat.jei;

import com.bellalin.stuff_and_things.block.ModBlocks;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * The JEI (Just Enough Items) plugin of the mod.
 */
@JeiPlugin
public class ModJeiPlugin implements IModPlugin {

    /**
     * JEI tells plugins apart by this uid, so it must not clash with any other plugin's.
     */
    private static final ResourceLocation ID =
            ResourceLocation.fromNamespaceAndPath("stuff_and_things", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return ID;
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Info pages: each thatch block shows a short description
        // when looked up in JEI.
        info(registration, ModBlocks.THATCH_BLOCK.get(),              "thatch_block");
        info(registration, ModBlocks.AGED_THATCH_BLOCK.get(),         "aged_thatch_block");
        info(registration, ModBlocks.OLD_THATCH_BLOCK.get(),          "old_thatch_block");
        info(registration, ModBlocks.WAXED_THATCH_BLOCK.get(),        "waxed_thatch_block");
        info(registration, ModBlocks.WAXED_AGED_THATCH_BLOCK.get(),   "waxed_aged_thatch_block");
    }

    /**
     * Register a single info page for a block.  The translation key is
     * {@code jei.stuff_and_things.info.<key>}.
     */
    private static void info(IRecipeRegistration registration, ItemLike item, String key) {
        // For example, "thatch_block" looks up "jei.stuff_and_things.info.thatch_block". If the
        // lang file has no entry for that key, JEI shows the raw key text.
        registration.addIngredientInfo(item,
                Component.translatable("jei.stuff_and_things.info." + key));
    }
}
