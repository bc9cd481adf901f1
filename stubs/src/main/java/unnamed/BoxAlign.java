package unnamed;

/** Stand-in for Jetpack Compose's BiasAlignment (two-dimensional, for Box and align). */
public final class BoxAlign implements BoxAlignment, on {
    public static final BoxAlign TOP_START = new BoxAlign(-1f, -1f);
    public static final BoxAlign TOP_CENTER = new BoxAlign(0f, -1f);
    public static final BoxAlign TOP_END = new BoxAlign(1f, -1f);
    public static final BoxAlign CENTER_START = new BoxAlign(-1f, 0f);
    public static final BoxAlign CENTER = new BoxAlign(0f, 0f);
    public static final BoxAlign CENTER_END = new BoxAlign(1f, 0f);
    public static final BoxAlign BOTTOM_START = new BoxAlign(-1f, 1f);
    public static final BoxAlign BOTTOM_CENTER = new BoxAlign(0f, 1f);
    public static final BoxAlign BOTTOM_END = new BoxAlign(1f, 1f);

    final float horizontal;
    final float vertical;

    public BoxAlign(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * Compose's BiasAlignment gives both offsets as one IntOffset from align(size, space,
     * layoutDirection), whereas this stub works out x and y in separate calls.
     */
    int x(int size, int space, Theme direction) {
        return new HorizontalAlign(horizontal).align(size, space, direction);
    }

    int y(int size, int space) {
        return new VerticalAlign(vertical).align(size, space);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxAlign && ((BoxAlign) o).horizontal == horizontal && ((BoxAlign) o).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontal) * 31 + Float.hashCode(vertical);
    }
}
