package unnamed;

/**
 * Stand-in for Kotlin collections' range checks (renamed RangeChecks): a sub-range fromIndex until
 * toIndex must lie within 0..size and must not run backwards.
 */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
