package unnamed;

/**
 * Stand-in for Jetpack Compose's Color value class helpers: a colour is a long, ARGB in the high
 * 32 bits for sRGB (colour space id 0 in the low 6 bits), half floats for other spaces; 0x10 is
 * Color.Unspecified.
 */
public final class Colors {
    public static final long UNSPECIFIED = 0x10L;
    public static final long BLACK = fromArgb(0xFF000000);
    public static final long WHITE = fromArgb(0xFFFFFFFF);
    public static final long TRANSPARENT = 0L;
    /** The app's secondary (muted) text colour as the compiled code reads it through this name (ColorTokens.MUTED). */
    public static final long SECONDARY_TEXT = ColorTokens.MUTED;
    /** The default tint blend mode of a vector image (BlendMode.SrcIn). */
    public static final int defaultTint = 5;

    private Colors() {
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    public static int toArgb(long color) {
        if ((color & 0x3FL) == 0) {
            return (int) (color >>> 32);
        }
        // Non-sRGB colours are read as raw half-float components with no colour-space conversion,
        // whereas Compose's toArgb converts them to sRGB first.
        float r = half((short) (color >>> 48));
        float g = half((short) (color >>> 32));
        float b = half((short) (color >>> 16));
        float a = ((color >>> 6) & 0x3FF) / 1023f;
        return (Math.round(a * 255) << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v * 255)));
    }

    private static float half(short h) {
        return android.util.Half.toFloat(h);
    }

    public static float alpha(long color) {
        return (toArgb(color) >>> 24) / 255f;
    }

    /** Color.copy(alpha = a). */
    public static long withAlpha(long color, float alpha) {
        int argb = toArgb(color);
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255)));
        // The result is always sRGB, whereas Compose's copy keeps the colour's own space.
        return fromArgb((a << 24) | (argb & 0xFFFFFF));
    }

    /** The colour, or fallback when unspecified. */
    public static long orElse(long color, long fallback) {
        return isSpecified(color) ? color : fallback;
    }
}
