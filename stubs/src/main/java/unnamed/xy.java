package unnamed;

/** Stand-in for Jetpack Compose's FilterChip (renamed xy) under the alias xy (hands on to the canonical stand-in). */
public final class xy {
    public static void b(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leading, Object trailing, Object shape, Object colors, bw0 c, int changed, int mask) {
        // Shape and colors are dropped, unlike Compose's FilterChip.
        Material.filterChip(c, selected, onClick, label, modifier, Mods.arg(mask, 4, enabled, true), leading, trailing);
    }

    private xy() {
    }
}
