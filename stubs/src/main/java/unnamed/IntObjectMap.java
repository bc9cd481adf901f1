package unnamed;

/**
 * Stand-in for AndroidX collection's SparseArrayCompat (renamed IntObjectMap) as ClockSource reads
 * it: sorted int keys with their values in parallel arrays; the first size slots are in use.
 */
public class IntObjectMap {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;
}
