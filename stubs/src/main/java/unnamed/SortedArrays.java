package unnamed;

/**
 * Stand-in for AndroidX collection's binary search helper (renamed SortedArrays): finds key in the
 * first size entries of a sorted int array; returns its index, or the bitwise complement of the
 * insertion point when it is absent.
 */
public final class SortedArrays {
    private SortedArrays() {
    }

    public static int binarySearch(int size, int key, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midKey = keys[mid];
            if (midKey < key) {
                lo = mid + 1;
            } else if (midKey > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
