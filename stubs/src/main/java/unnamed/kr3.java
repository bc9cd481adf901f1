package unnamed;

/** Stand-in for Jetpack Compose's CircularProgressIndicator (renamed kr3) under the alias kr3 (hands on to the canonical stand-in). */
public final class kr3 {
    public static void b(Object modifier, float strokeWidth, long color, bw0 c, int changed, int mask) {
        Material.circularProgress(c, modifier, Mods.arg(mask, 1, strokeWidth, 4f), Mods.arg(mask, 2, color, Colors.UNSPECIFIED));
    }

    private kr3() {
    }
}
