package unnamed;

/** Stand-in for Jetpack Compose's WrapContentElement: measures the content unconstrained by the minimum and aligns it in the space. */
final class WrapElement extends LayoutElement {
    final Object alignment;
    final boolean horizontal;
    final boolean vertical;
    final boolean unbounded;

    WrapElement(Object alignment, boolean horizontal, boolean vertical, boolean unbounded) {
        this.alignment = alignment;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.unbounded = unbounded;
    }

    @Override
    void measure(NodeLayer layer, long c, MeasureScope s) {
        long inner = ConstraintsHolder.create(horizontal ? 0 : ConstraintsHolder.minWidth(c),
                horizontal && unbounded ? ConstraintsHolder.INFINITY : ConstraintsHolder.maxWidth(c),
                vertical ? 0 : ConstraintsHolder.minHeight(c), vertical && unbounded ? ConstraintsHolder.INFINITY : ConstraintsHolder.maxHeight(c));
        layer.next.measure(inner);
        layer.width = ConstraintsHolder.constrainWidth(c, layer.next.width);
        layer.height = ConstraintsHolder.constrainHeight(c, layer.next.height);
        // A null alignment falls back to centring in this stub, whereas Compose's
        // WrapContentElement always carries a non-null alignment callback.
        Object a = alignment != null ? alignment : BoxAlign.CENTER;
        layer.innerX = Alignments2.x(a, layer.next.width, layer.width, s.getLayoutDirection());
        layer.innerY = Alignments2.y(a, layer.next.height, layer.height);
    }
}
