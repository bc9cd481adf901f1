/*
 * One-method contract that reduces two long values to one.
 */
package unnamed;

public interface LongCombiner {
    long combine(long first, long second);
}
