package unnamed;

/** Stand-in for Jetpack Compose's BiasAlignment.Vertical: bias -1 is top, 0 centre, 1 bottom. */
public final class VerticalAlign implements VerticalAlignment, Arrangement, nn {
    public static final VerticalAlign TOP = new VerticalAlign(-1f);
    public static final VerticalAlign CENTER = new VerticalAlign(0f);
    public static final VerticalAlign BOTTOM = new VerticalAlign(1f);

    final float bias;

    public VerticalAlign(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1f + bias));
    }

    /** Also usable where the compiled code types it as a horizontal alignment: the same bias across. */
    @Override
    public int align(int size, int space, Theme direction) {
        // The direction argument is ignored here, unlike Compose's BiasAlignment.Horizontal, which
        // negates the bias in a right-to-left layout.
        return align(size, space);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalAlign && ((VerticalAlign) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
