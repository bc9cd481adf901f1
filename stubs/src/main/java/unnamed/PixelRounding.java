package unnamed;

/**
 * Stand-in for the Kotlin math rounding helper under the renamed name PixelRounding: ceilToInt
 * rounds a float up to the next whole number, as an int.
 */
public final class PixelRounding {
    private PixelRounding() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
