package com.bellalin.stuff_and_things.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SpecialBlockTextureRegistry {
    private SpecialBlockTextureRegistry() {}

    // The 16 dye colours, in the game's order.
    public static final List<String> VANILLA_COLORS = List.of(
            "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
            "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black");

    private static final List<String> FORM_SUFFIXES = List.of("_layers_block", "_slab", "_stairs");

    // Bases whose vanilla block drops nothing without silk touch (and the stained glasses).
    private static final Set<String> SILK_TOUCH_ONLY = Set.of("glass", "ice", "packed_ice", "blue_ice");

    // Bases whose vanilla block drops another block without silk touch.
    private static final Map<String, String> UNSILKED_DROP_BASES = Map.of(
            "grass_block", "dirt", "mycelium", "dirt", "podzol", "dirt", "dirt_path", "dirt", "farmland", "dirt",
            "crimson_nylium", "netherrack", "warped_nylium", "netherrack");

    // A block path less its _layers_block, _slab or _stairs.
    public static String baseNameOf(String path) {
        for (String suffix : FORM_SUFFIXES) {
            if (path.endsWith(suffix)) return path.substring(0, path.length() - suffix.length());
        }
        return path;
    }

    public static boolean isSilkTouchOnly(String path) {
        String base = baseNameOf(path);
        return SILK_TOUCH_ONLY.contains(base) || base.endsWith("_stained_glass");
    }

    // The base that a form drops without silk touch, or null where it drops itself.
    public static String unsilkedDropBase(String path) {
        return UNSILKED_DROP_BASES.get(baseNameOf(path));
    }
}
