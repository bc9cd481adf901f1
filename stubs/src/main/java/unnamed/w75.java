package unnamed;

/** Stands in for kotlin.ranges.RangesKt under its obfuscated name: e is coerceIn(value, min, max). */
public final class w75 {
    private w75() {
    }

    public static int e(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }
}
