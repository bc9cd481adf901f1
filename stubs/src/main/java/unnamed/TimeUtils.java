package unnamed;

/**
 * Stand-in for Jetpack Compose's Color conversions under the alias TimeUtils: colorToInt/toArgb turn a
 * Color (long) into an ARGB int, toLong an ARGB int into a Color.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static int colorToInt(long color) {
        return Colors.toArgb(color);
    }

    public static int toArgb(long color) {
        return Colors.toArgb(color);
    }

    public static long toLong(int argb) {
        return Colors.fromArgb(argb);
    }
}
