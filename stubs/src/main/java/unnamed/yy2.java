package unnamed;

/** Stand-in for Jetpack Compose's Surface (renamed yy2) under the alias yy2 (hands on to the canonical stand-in). */
public final class yy2 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonal, float shadow, Object border, Object content, bw0 c, int changed, int mask) {
        // Tonal and shadow elevation are ignored, unlike Compose's Surface.
        Material.surface(c, Mods.arg(mask, 0, modifier, null), Mods.arg(mask, 1, shape, null), Mods.arg(mask, 2, color, MaterialTheme.colors(c).surface), Mods.arg(mask, 3, contentColor, Colors.UNSPECIFIED), Mods.arg(mask, 6, border, null), null, content);
    }

    private yy2() {
    }
}
