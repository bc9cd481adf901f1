package unnamed;

/**
 * Stands in for Jetpack Compose's parametric color-space transfer functions as the renamed code
 * calls them (DispatchHelper ids 13 to 16). A curve is an offset into table, where its five
 * parameters g, a, b, c, d stand: encoded values at or above d decode as (a*x + b)^g, smaller ones
 * as c*x, and encoding is the inverse. standardCurve is BT.709's; extendedCurve is BT.2020's,
 * applied to the magnitude with the sign kept, so it extends below 0.
 */
public final class TransferCurves {
    public static final float[] table = {
            1 / 0.45f, 1 / 1.099f, 0.099f / 1.099f, 1 / 4.5f, 0.081f,
            1 / 0.45f, 1 / 1.0993f, 0.0993f / 1.0993f, 1 / 4.5f, 0.08145f,
    };
    public static final int standardCurve = 0;
    public static final int extendedCurve = 5;

    private TransferCurves() {
    }

    /** Linear to encoded. */
    public static double encodeStandard(int curve, double x) {
        double g = table[curve], a = table[curve + 1], b = table[curve + 2], c = table[curve + 3], d = table[curve + 4];
        return x >= d * c ? (Math.pow(x, 1.0d / g) - b) / a : x / c;
    }

    /** Encoded to linear. */
    public static double decodeStandard(int curve, double x) {
        double g = table[curve], a = table[curve + 1], b = table[curve + 2], c = table[curve + 3], d = table[curve + 4];
        return x >= d ? Math.pow(a * x + b, g) : c * x;
    }

    public static double encodeExtended(int curve, double x) {
        return Math.copySign(encodeStandard(curve, Math.abs(x)), x);
    }

    public static double decodeExtended(int curve, double x) {
        return Math.copySign(decodeStandard(curve, Math.abs(x)), x);
    }
}
