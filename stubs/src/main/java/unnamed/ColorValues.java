package unnamed;

/** Stand-in for Jetpack Compose's Color value-class helpers (Color.Black, equals on unboxed values). */
public final class ColorValues {
    public static final long BLACK = Colors.BLACK;

    private ColorValues() {
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }
}
