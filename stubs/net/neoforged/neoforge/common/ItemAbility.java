// Stand-in for NeoForge 21.1, not NeoForge's code: an action a tool can do, by its name.
package net.neoforged.neoforge.common;

public record ItemAbility(String name) {}
