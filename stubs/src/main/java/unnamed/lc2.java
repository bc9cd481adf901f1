package unnamed;

/** Stand-in for Jetpack Compose's LinearProgressIndicator (renamed lc2) under the alias lc2 (hands on to the canonical stand-in). */
public final class lc2 {
    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gap, Object stop, bw0 c, int changed, int mask) {
        // This stub ignores strokeCap, gap and stop, which Compose's indicator draws.
        Material.linearProgress(c, progress, modifier, Mods.arg(mask, 2, color, Colors.UNSPECIFIED), Mods.arg(mask, 3, trackColor, Colors.UNSPECIFIED));
    }

    private lc2() {
    }
}
