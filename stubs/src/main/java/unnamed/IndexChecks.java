package unnamed;

/** Stand-in for Guava's Preconditions.checkPositionIndex under the renamed name IndexChecks: a position (cursor) must lie in 0..size. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkPosition(int position, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + " is not in 0.." + size);
        }
        return position;
    }
}
