/*
 * Offset is (space - size) / 2 times (1 + bias), bias flipped right to left.
 */
package unnamed;

/** Stand-in for Jetpack Compose's BiasAlignment.Horizontal: bias -1 is start, 0 centre, 1 end (mirrored right to left). */
public final class HorizontalAlign implements HorizontalAlignment, mn {
    public static final HorizontalAlign START = new HorizontalAlign(-1f);
    public static final HorizontalAlign CENTER = new HorizontalAlign(0f);
    public static final HorizontalAlign END = new HorizontalAlign(1f);

    final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, Theme direction) {
        float b = direction == Theme.Rtl ? -bias : bias;
        return Math.round((space - size) / 2f * (1f + b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalAlign && ((HorizontalAlign) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
