package unnamed;

/** Stands in for kotlin.ranges.RangesKt under its obfuscated name: e is coerceIn(value, min, max), h is until. */
public final class w75 {
    private w75() {
    }

    public static int e(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    /** start until end: the range start..end-1, empty when end is not above start. */
    public static r51 h(int start, int end) {
        return end <= Integer.MIN_VALUE ? new r51(0, -1) : new r51(start, end - 1);
    }
}
