package unnamed;

/** Stand-in for Jetpack Compose's HorizontalDivider under the alias Dividers (hands on to the canonical stand-in). */
public final class Dividers {
    public static void divider(Object modifier, float thickness, long color, bw0 c, int changed, int mask) {
        Material.divider(c, modifier, Mods.arg(mask, 1, thickness, 1f), Mods.arg(mask, 2, color, Colors.UNSPECIFIED));
    }

    private Dividers() {
    }
}
