package unnamed;

/** Stand-in for Jetpack Compose's Color value class (boxed) and its companion constants under the alias Black (hands on to the canonical stand-in). */
public class Black {
    public static final long color = Colors.BLACK, BLACK = Colors.BLACK, WHITE = Colors.WHITE, defaultColor = Colors.BLACK, UNSPECIFIED = Colors.UNSPECIFIED, DEFAULT_VALUE = Colors.UNSPECIFIED;

    public static final int value = 0xFF000000, COLOR = 0xFF000000, MODE = 0, STABLE = 0, initMarker = 0;

    public final long packed;

    public Black(long packed) {
        this.packed = packed;
    }

    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(color, alpha);
    }

    public static String toDisplayString(long color) {
        return "Color(" + Integer.toHexString(Colors.toArgb(color)) + ")";
    }
}
