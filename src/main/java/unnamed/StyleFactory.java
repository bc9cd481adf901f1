/*
 * Creates StyleSpec values in black, reusing the two prebuilt filled and outlined instances when
 * the size stays at its NaN default.
 */
package unnamed;

public abstract class StyleFactory {

    public static final LocalProvider defaultProvider;

    public static final StyleSpec filledStyle;

    public static final StyleSpec outlinedStyle;

    static {
        DefaultValueProvider valueProvider = new DefaultValueProvider(10);
        defaultProvider = new LocalProvider(valueProvider, 0);
        long j = Black.COLOR;
        filledStyle = new StyleSpec(Float.NaN, j, true);
        outlinedStyle = new StyleSpec(Float.NaN, j, false);
    }

    public static StyleSpec create(boolean filled, float size, int mask) {
        // Mask bit 1 forces filled to true and bit 2 replaces size with NaN; with mask 2 and
        // filled false, outlinedStyle is returned whenever DimensionCompare reports the NaN sizes
        // equal.
        boolean filled2 = (mask & 1) != 0 ? true : filled;
        float size2 = (mask & 2) != 0 ? Float.NaN : size;
        long j = Black.COLOR;
        if (!DimensionCompare.equal(size2, Float.NaN) || !ColorCompare.equal(j, j)) {
            return new StyleSpec(size2, j, filled2);
        }
        if (filled2) {
            return filledStyle;
        }
        return outlinedStyle;
    }
}
