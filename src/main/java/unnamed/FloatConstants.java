/*
 * Holds HALF, a float built from raw bits with Float.intBitsToFloat.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
