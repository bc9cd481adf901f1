package unnamed;

/** Stand-in for Jetpack Compose's FilterChip under the alias Chips (hands on to the canonical stand-in). */
public final class Chips {
    public static void filterChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leading, Object trailing, Object shape, Object colors, bw0 c, int changed, int mask) {
        // Shape and colours are ignored, so defaults never vary.
        Material.filterChip(c, selected, onClick, label, modifier, Mods.arg(mask, 4, enabled, true), leading, trailing);
    }

    private Chips() {
    }
}
