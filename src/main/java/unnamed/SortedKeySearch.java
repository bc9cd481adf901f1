/*
 * Binary search over the sorted keys of a KeyTable.
 */
package unnamed;

public abstract class SortedKeySearch {

    /**
     * Searches for key + 1 and turns a miss into its insertion point: for keys [2, 5, 9], key 4
     * finds 5 at index 1, and key 5 misses 6, giving 2. The range is bounded by values.length.
     */
    public static final int binarySearchKey(KeyTable table, int key) {
        int[] keys = table.keys;
        int i = key + 1;
        int size = table.values.length - 1;
        int i2 = 0;
        while (true) {
            if (i2 > size) {
                size = -i2 - 1;
                break;
            }
            int mid = (i2 + size) >>> 1;
            int i3 = keys[mid];
            if (i3 < i) {
                i2 = mid + 1;
            } else if (i3 <= i) {
                size = mid;
                break;
            } else {
                size = mid - 1;
            }
        }
        return size >= 0 ? size : ~size;
    }
}
