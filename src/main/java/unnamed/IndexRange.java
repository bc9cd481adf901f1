package unnamed;

/**
 * Defines a range of indexes by its start and its size.
 * @property startIndex the first index of the range
 * @property size the number of indexes in the range
 */
public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final ViewRef source;

    public IndexRange(int startIndex, int size, ViewRef source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;

        if (startIndex < 0) {
            throw new IllegalArgumentException("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        } else {
            throw new IllegalArgumentException("size should be > 0");
        }
    }
}
