package unnamed;

/** Stand-in for Jetpack Compose's Surface under the alias ScaffoldKt (hands on to the canonical stand-in). */
public final class ScaffoldKt {
    public static void scaffold(Object modifier, Object shape, long color, long contentColor, float tonal, float shadow, Object border, Object content, bw0 c, int changed, int mask) {
        // Tonal and shadow elevation are dropped here; Compose's Surface applies both.
        Material.surface(c, Mods.arg(mask, 0, modifier, null), Mods.arg(mask, 1, shape, null), Mods.arg(mask, 2, color, MaterialTheme.colors(c).surface), Mods.arg(mask, 3, contentColor, Colors.UNSPECIFIED), Mods.arg(mask, 6, border, null), null, content);
    }

    private ScaffoldKt() {
    }
}
