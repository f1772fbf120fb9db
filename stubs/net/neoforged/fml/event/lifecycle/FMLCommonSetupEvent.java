// Stand-in for NeoForge 21.1, not NeoForge's code: posted on the mod bus after registration.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    // The game runs this work on its main thread; the stand-in posts the event on its only thread.
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
