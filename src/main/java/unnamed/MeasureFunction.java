/*
 * A callback that computes an int from two ints and a Theme.
 */
package unnamed;

public interface MeasureFunction {
    int measure(int i, int i2, Theme theme);
}
