package com.bellalin.stuff_and_things;

import com.bellalin.stuff_and_things.block.LayeredBlocks;
import com.bellalin.stuff_and_things.block.ModBlocks;
import com.bellalin.stuff_and_things.block.SlabBlocks;
import com.bellalin.stuff_and_things.block.StairBlocks;
import com.bellalin.stuff_and_things.datagen.DataGenerators;
import com.bellalin.stuff_and_things.util.ModFlammability;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod("stuff_and_things")
public class StuffAndThings {
    /**
     * The one logger for the mod; StairBlocks warns through it when a stair's base block is
     * missing.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("stuff_and_things");

    public StuffAndThings(IEventBus modEventBus) {
        // ModBlocks first: the layers and slabs are built on its blocks
        ModBlocks.register(modEventBus);
        LayeredBlocks.register(modEventBus);
        SlabBlocks.register(modEventBus);
        // StairBlocks reads ModBlocks' light-block maps in its static block, so those maps must be
        // filled before its first use.
        StairBlocks.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        // Data generation is a mod-bus event; it fires only in a data run.
        modEventBus.addListener(DataGenerators::gatherData);
    }

    // Setup runs beside other mods' setup: the game's fire odds are set on its main thread
    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(ModFlammability::register);
    }
}
