package unnamed;

/** Stand-in for Jetpack Compose's OffsetElement: shifts the content by x, y dp without changing its size. */
class OffsetElement extends LayoutElement {
    final float x;
    final float y;

    OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    void measure(NodeLayer layer, long c, MeasureScope s) {
        layer.next.measure(c);
        layer.width = layer.next.width;
        layer.height = layer.next.height;
        // x is used as it is even in right-to-left layouts, whereas Compose's Modifier.offset
        // mirrors it there.
        layer.innerX = s.roundToPx(x);
        layer.innerY = s.roundToPx(y);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OffsetElement && ((OffsetElement) o).x == x && ((OffsetElement) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
