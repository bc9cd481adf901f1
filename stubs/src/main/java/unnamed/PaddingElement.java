package unnamed;

/** Stand-in for Jetpack Compose's PaddingElement: insets in dp around the content (start/end mirrored right to left). */
final class PaddingElement extends LayoutElement {
    final float start;
    final float top;
    final float end;
    final float bottom;

    /**
     * Negative insets are taken as they are, whereas Compose's PaddingElement throws for any
     * negative padding.
     */
    PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    void measure(NodeLayer layer, long c, MeasureScope scope) {
        int s = scope.roundToPx(start);
        int t = scope.roundToPx(top);
        int e = scope.roundToPx(end);
        int b = scope.roundToPx(bottom);
        layer.next.measure(ConstraintsHolder.offset(c, s + e, t + b));
        layer.width = ConstraintsHolder.constrainWidth(c, layer.next.width + s + e);
        layer.height = ConstraintsHolder.constrainHeight(c, layer.next.height + t + b);
        layer.innerX = scope.getLayoutDirection() == Theme.Rtl ? e : s;
        layer.innerY = t;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaddingElement && ((PaddingElement) o).start == start && ((PaddingElement) o).top == top
                && ((PaddingElement) o).end == end && ((PaddingElement) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) + 31 * Float.hashCode(top) + 961 * Float.hashCode(end) + 29791 * Float.hashCode(bottom);
    }
}
