/*
 * Builds long-encoded durations, including the two infinite bounds, from milliseconds and
 * nanoseconds.
 */
package unnamed;

public abstract class Duration implements Comparable {

    public static final SharedLambda unitTable = new SharedLambda(28);

    public static final long INFINITE = DurationMath.fromMillis(4611686018427387903L);

    public static final long NEG_INFINITE = DurationMath.fromMillis(-4611686018427387903L);

    public static final long addMillisAndNanos(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000;
        long totalMillis = DurationMath.addClamped(millis, nanosAsMillis);
        // Past these bounds the doubled nanosecond total would overflow a long, so the millisecond
        // encoding is used. Example: 1 ms plus 1,500,000 ns gives (2,000,000 + 500,000) << 1 =
        // 5,000,000.
        if (-4611686018426L > totalMillis || totalMillis >= 4611686018427L) {
            return DurationMath.fromMillis(totalMillis);
        }
        int marker = DurationSupport.marker;
        // nanosecond values are stored shifted left by one bit
        return totalMillis * 1000000 + (nanos - nanosAsMillis * 1000000) << 1;
    }
}
