package unnamed;

/** Stand-in for Jetpack Compose's HorizontalDivider under the alias DividerLine (hands on to the canonical stand-in). */
public final class DividerLine {
    public static void render(Object modifier, float thickness, long color, bw0 c, int changed, int mask) {
        Material.divider(c, modifier, Mods.arg(mask, 1, thickness, 1f), Mods.arg(mask, 2, color, Colors.UNSPECIFIED));
    }

    private DividerLine() {
    }
}
