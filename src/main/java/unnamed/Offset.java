/*
 * Packed 2D offset with value equality, component-wise arithmetic on packed longs, and "(x, y)"
 * formatting.
 */
package unnamed;

// Two ints packed into a long: x in the high 32 bits, y in the low 32 bits.
public final class Offset {
    public final long packedValue;

    public Offset(long j) {
        this.packedValue = j;
    }

    /**
     * Compares the raw packed longs, so equal means both halves match exactly.
     */
    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Each half is subtracted as a separate 32-bit int and wraps on its own. The low half is
     * masked so a negative y cannot spill into x: (5, 1) minus (2, 4) packs x 3 and y -3.
     */
    public static final long minus(long j, long j2) {
        return (long) ((int) (j >> 32) - (int) (j2 >> 32)) << 32
                | (int) (j & 0xffffffffL) - (int) (j2 & 0xffffffffL) & 0xffffffffL;
    }

    /**
     * Works like minus: (1, 2) plus (3, -5) packs 4 in the high half and -3 (0xFFFFFFFD) in the
     * low half.
     */
    public static final long plus(long j, long j2) {
        return (long) ((int) (j >> 32) + (int) (j2 >> 32)) << 32
                | (int) (j & 0xffffffffL) + (int) (j2 & 0xffffffffL) & 0xffffffffL;
    }

    public static String format(long j) {
        return StringHelpers.appendAndBuild(new StringBuilder("(").append((int) (j >> 32)).append(", "), (int) (j & 0xffffffffL), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Any non-Offset, including null, is unequal.
        if (!(obj instanceof Offset)) {
            return false;
        }
        return areEqual(this.packedValue, ((Offset) obj).packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
