package unnamed;

/** Stand-in for Jetpack Compose's TextUnit value class: a long with the unit type (1 sp, 2 em) in bits 32-33 and the float value in the low 32 bits. */
public final class Units {
    public static final long UNSPECIFIED = 0x7FC00000L;
    static final long SP = 1L << 32;
    static final long EM = 2L << 32;

    private Units() {
    }

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long unit) {
        return (unit & (3L << 32)) != 0;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** Size in sp (em relative to base). */
    public static float toSp(long unit, float base) {
        if ((unit & (3L << 32)) == EM) {
            return value(unit) * base;
        }
        return isSpecified(unit) ? value(unit) : base;
    }
}
