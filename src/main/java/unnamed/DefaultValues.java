/*
 * Holds a constant zero and builds a ValueHolder(0) at class load.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ValueHolder(0);
    }
}
