package unnamed;

/** Stand-in for Compose's Dp.equals on unboxed floats. */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean floatEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
