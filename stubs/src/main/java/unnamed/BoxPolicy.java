/*
 * Lays out a box: children other than matchParentSize ones are measured first, the box takes the
 * largest size within the constraints, then matchParentSize children are measured at exactly that
 * size and each is placed by its own alignment or the box's.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for Jetpack Compose's Box measure policy: children measured with loose constraints
 * (or the incoming ones when propagateMinConstraints), the box as big as the largest child, each
 * child placed by its own align modifier or the box's alignment; matchParentSize children take
 * the box's size.
 */
public final class BoxPolicy implements ButtonPolicy, BoxMeasurePolicy, LayoutPolicy, vr1 {
    public static final BoxPolicy DEFAULT = new BoxPolicy(BoxAlign.TOP_START, false);

    final Object alignment;
    final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        // A null alignment falls back to top-start here, while Compose's Box policy takes only a
        // non-null Alignment.
        this.alignment = alignment == null ? BoxAlign.TOP_START : alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public Layoutable measure(MeasureScope scope, List measurables, long c) {
        int n = measurables.size();
        long childC = propagateMinConstraints ? c : ConstraintsHolder.loose(c);
        final Placeable[] placed = new Placeable[n];
        final ChildData[] data = new ChildData[n];
        int w = ConstraintsHolder.minWidth(c);
        int h = ConstraintsHolder.minHeight(c);
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            data[i] = (ChildData) m.getParentData();
            if (data[i] != null && data[i].matchParentSize) {
                continue;
            }
            placed[i] = m.measure(childC);
            w = Math.max(w, placed[i].width);
            h = Math.max(h, placed[i].height);
        }
        w = ConstraintsHolder.constrainWidth(c, w);
        h = ConstraintsHolder.constrainHeight(c, h);
        for (int i = 0; i < n; i++) {
            if (placed[i] == null) {
                placed[i] = ((Measurable) measurables.get(i)).measure(ConstraintsHolder.fixed(w, h));
            }
        }
        final int bw = w;
        final int bh = h;
        final Theme dir = scope.getLayoutDirection();
        return scope.layout(w, h, null, new PlaceBlock(s -> {
            for (int i = 0; i < n; i++) {
                Object a = data[i] != null && data[i].alignment != null ? data[i].alignment : alignment;
                s.place(placed[i], Alignments2.x(a, placed[i].width, bw, dir), Alignments2.y(a, placed[i].height, bh));
            }
        }));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxPolicy && ((BoxPolicy) o).alignment.equals(alignment) && ((BoxPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
