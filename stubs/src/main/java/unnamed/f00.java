package unnamed;

/** Stand-in for Jetpack Compose's Color companion (renamed f00) under the alias f00 (hands on to the canonical stand-in). */
public final class f00 {
    public static final long b = Colors.BLACK, c = Colors.WHITE, g = Colors.UNSPECIFIED;

    public static final int h = 0;

    public static long b(float alpha, long color) {
        return Colors.withAlpha(color, alpha);
    }

    private f00() {
    }
}
