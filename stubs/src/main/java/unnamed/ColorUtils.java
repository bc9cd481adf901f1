package unnamed;

/** Stand-in for Jetpack Compose's Color helpers under the alias ColorUtils (hands on to the canonical stand-in). */
public final class ColorUtils {
    public static final long black = Colors.BLACK;

    public static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }

    /** Color.copy(alpha) with the alpha first, as some compiled calls order it. */
    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(color, alpha);
    }

    private ColorUtils() {
    }
}
