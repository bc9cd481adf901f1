/*
 * Static helpers for clamping numbers into ranges and building integer progressions.
 */
package unnamed;

public abstract class RangesKt {
    public static long atLeastZero(long j) {
        return j >= 0 ? j : 0L;
    }

    /**
     * Throws when the range is empty, with minimum above maximum; otherwise clamps, so
     * coerceInDouble(7.5, 0.0, 5.0) returns 5.0, and a NaN value passes through because both
     * comparisons are false.
     */
    public static double coerceInDouble(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
        }
        return d < d2 ? d2 : d > d3 ? d3 : d;
    }

    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        }
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static IntProgressionRange rangeUntil(int i, int i2) {
        // The end is exclusive, so rangeUntil(2, 5) gives 2..4 with step 1; an end of
        // Integer.MIN_VALUE returns EMPTY because end minus 1 would overflow.
        return i2 <= Integer.MIN_VALUE ? IntProgressionRange.EMPTY : new IntProgressionRange(i, i2 - 1, 1);
    }

    public static IntProgressionRange withStep(IntProgressionRange intProgression, int i) {
        intProgression.getClass();
        if (i <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + Integer.valueOf(i) + ".");
        }
        int i2 = intProgression.first;
        int i3 = intProgression.last;
        // The new step keeps the progression's direction, so withStep on a descending progression
        // with 2 yields step -2.
        if (intProgression.step <= 0) {
            i = -i;
        }
        return new IntProgressionRange(i2, i3, i);
    }

    public static int atLeastOne(int i) {
        if (i < 1) {
            return 1;
        }
        return i;
    }

    public static long clampToSafeLong(long j) {
        // The bounds are symmetric at 2^62 - 1, so negating a result or adding two results never
        // overflows a long.
        return j < -4611686018427387903L ? -4611686018427387903L : j > 4611686018427387903L ? 4611686018427387903L : j;
    }
}
