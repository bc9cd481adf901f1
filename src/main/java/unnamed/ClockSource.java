/*
 * Pairs a nanosecond clock chosen by clockType with a static lookup for sorted int-keyed maps that
 * mark removed entries with the tombstone object.
 */
package unnamed;

import android.os.SystemClock;

public final class ClockSource {
    public static final Object tombstone = new Object();
    public final int clockType;

    public ClockSource(int clockType) {
        this.clockType = clockType;
    }

    // Returns the value stored for the key, treating removed (tombstone) entries as absent.
    public static final Object lookupValue(IntObjectMap map, int i) {
        // Fails with NullPointerException on a null map before searching.
        map.getClass();
        i = SortedArrays.binarySearch(map.size, i, map.keys);
        if (i >= 0) {
            Object value = map.values[i];
            if (value != tombstone) {
                return value;
            }
        }
        return null;
    }

    public final long nowNanos() {
        switch (this.clockType) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                // Any type other than 0 scales milliseconds, so resolution is whole milliseconds:
                // 1500 ms gives 1,500,000,000.
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }
}
