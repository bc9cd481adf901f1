package unnamed;

/**
 * Stand-in for the renamed precondition helpers Preconditions (Guava's Preconditions as
 * ImmutableObjectArray calls it).
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** An element index must lie in 0..size-1; returns it. */
    public static int checkElementIndex(int index, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " is not in 0.." + (size - 1));
        }
        return index;
    }
}
