/*
 * Holds an empty stack-trace array and turns a long, read as unsigned, into a double: its high 53
 * bits times 2048 plus its low 11 bits.
 */
package unnamed;

public abstract class RandomBits {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final double toUnitDouble(long j) {
        double d = (j >>> 11) * 2048.0d;
        return ((int) (2047 & j)) + d;
    }
}
