package unnamed;

/** Stand-in for Jetpack Compose Material 3's HorizontalDivider (renamed kr3; b is HorizontalDivider(modifier, thickness, color)) under the alias kr3 (hands on to the canonical stand-in). */
public final class kr3 {
    public static void b(Object modifier, float thickness, long color, bw0 c, int changed, int mask) {
        Material.divider(c, modifier, Mods.arg(mask, 1, thickness, 1f), Mods.arg(mask, 2, color, Colors.UNSPECIFIED));
    }

    private kr3() {
    }
}
