// Stand-in for Minecraft 1.21.1, not the game's code: feature flags are not modelled, and every
// set of them is the whole set.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlags REGISTRY = new FeatureFlags();

    private FeatureFlags() {}

    public FeatureFlags allFlags() {
        return this;
    }
}
