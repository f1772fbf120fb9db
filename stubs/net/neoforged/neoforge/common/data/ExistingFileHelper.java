// Stand-in for NeoForge 21.1, not NeoForge's code: the game checks generated data against
// existing resource packs with it; the stand-in has none to check against.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {}
