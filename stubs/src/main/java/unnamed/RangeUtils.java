package unnamed;

/** Stands in for kotlin.ranges.RangesKt under the name RangeUtils: clamp is coerceIn(value, min, max); coerce is
 * TextRangeKt.coerceIn. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return w75.e(value, min, max);
    }

    /** Compose's TextRange.coerceIn(0, length) on a packed range: both ends clamped into the text. */
    public static long coerce(int length, long range) {
        int start = clamp(TextRange.start(range), 0, length);
        int end = clamp(TextRange.end(range), 0, length);
        return TextRange.pack(start, end);
    }
}
