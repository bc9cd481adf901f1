package unnamed;

/**
 * Stands in for kotlin.time's internal duration arithmetic (renamed DurationMath). A duration in
 * milliseconds is stored shifted left by one with the low bit set (nanosecond values keep it clear),
 * limited to plus or minus 4611686018427387903 ms.
 */
public final class DurationMath {
    private static final long MAX_MILLIS = 4611686018427387903L;

    private DurationMath() {
    }

    public static long fromMillis(long millis) {
        // Every value is stored in the millisecond form here. kotlin.time's Long.toDuration with
        // milliseconds stores values small enough to fit in nanoseconds in the nanosecond form
        // instead.
        long clamped = millis < -MAX_MILLIS ? -MAX_MILLIS : Math.min(millis, MAX_MILLIS);
        return (clamped << 1) + 1;
    }

    /** Adds without overflow: a sum past the long range sticks at Long.MIN_VALUE / Long.MAX_VALUE. */
    public static long addClamped(long a, long b) {
        long sum = a + b;
        if (((a ^ sum) & (b ^ sum)) < 0) {
            return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }
}
