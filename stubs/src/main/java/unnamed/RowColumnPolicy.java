package unnamed;

import java.util.List;

/**
 * Stand-in for Jetpack Compose's RowColumnMeasurePolicy (Row and Column): children without weight
 * are measured first in order, weighted children share what is left of the main axis by weight;
 * the arrangement spaces them along the main axis and the cross alignment (or a child's own
 * align modifier) places them across.
 */
public final class RowColumnPolicy implements RowPolicy, ColumnPolicy, RowMeasurePolicy, wj2, u00, Defaults0, Defaults2, LayoutPolicy {
    final boolean vertical;
    final Object arrangement;
    final Object crossAlignment;

    public RowColumnPolicy(boolean vertical, Object arrangement, Object crossAlignment) {
        this.vertical = vertical;
        this.arrangement = arrangement != null ? arrangement : (vertical ? SpacedArrangement.TOP : SpacedArrangement.START);
        this.crossAlignment = crossAlignment;
    }

    private float spacing() {
        if (arrangement instanceof SpacingStrategy) {
            return ((SpacingStrategy) arrangement).getSpacing();
        }
        if (arrangement instanceof HorizontalArrangement) {
            return ((HorizontalArrangement) arrangement).getSpacing();
        }
        return 0f;
    }

    @Override
    public Layoutable measure(MeasureScope scope, List measurables, long c) {
        int n = measurables.size();
        int mainMin = vertical ? ConstraintsHolder.minHeight(c) : ConstraintsHolder.minWidth(c);
        int mainMax = vertical ? ConstraintsHolder.maxHeight(c) : ConstraintsHolder.maxWidth(c);
        int crossMin = vertical ? ConstraintsHolder.minWidth(c) : ConstraintsHolder.minHeight(c);
        int crossMax = vertical ? ConstraintsHolder.maxWidth(c) : ConstraintsHolder.maxHeight(c);
        final boolean inf = mainMax == ConstraintsHolder.INFINITY;
        int gap = scope.roundToPx(spacing());
        final Placeable[] placed = new Placeable[n];
        ChildData[] data = new ChildData[n];
        float totalWeight = 0f;
        int fixed = 0;
        int crossSize = 0;
        int weightedCount = 0;
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            data[i] = (ChildData) m.getParentData();
            if (data[i] != null && data[i].weight > 0f) {
                totalWeight += data[i].weight;
                weightedCount++;
                continue;
            }
            int remaining = inf ? ConstraintsHolder.INFINITY : Math.max(0, mainMax - fixed - gap * i);
            long cc = axis(0, remaining, 0, crossMax);
            placed[i] = m.measure(cc);
            fixed += main(placed[i]);
            crossSize = Math.max(crossSize, cross(placed[i]));
        }
        int spacingTotal = n > 1 ? gap * (n - 1) : 0;
        int weighted = 0;
        if (weightedCount > 0) {
            // When the main axis is unbounded, Compose shares mainMin minus the fixed space among
            // weighted children. Here they share nothing then.
            int left = inf ? 0 : Math.max(0, mainMax - fixed - spacingTotal);
            float unit = left / totalWeight;
            int given = 0;
            int seen = 0;
            for (int i = 0; i < n; i++) {
                if (placed[i] != null) {
                    continue;
                }
                seen++;
                // The whole rounding leftover goes to the last weighted child here, while Compose
                // hands it out one pixel at a time from the first weighted child. For example, 100
                // px over weights 1, 1, 1 gives 33, 33, 34 here and 34, 33, 33 in Compose.
                int size = seen == weightedCount ? left - given : Math.round(unit * data[i].weight);
                given += size;
                long cc = axis(data[i].fill ? size : 0, size, 0, crossMax);
                placed[i] = ((Measurable) measurables.get(i)).measure(cc);
                weighted += main(placed[i]);
                crossSize = Math.max(crossSize, cross(placed[i]));
            }
        }
        int used = fixed + weighted + spacingTotal;
        int mainSize = (weightedCount > 0 && !inf) ? mainMax : Math.max(used, mainMin);
        if (!inf) {
            mainSize = Math.min(mainSize, mainMax);
        }
        final int crossFinal = Math.max(crossSize, crossMin);
        final int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(placed[i]);
        }
        final int[] positions = new int[n];
        final Theme dir = scope.getLayoutDirection();
        if (vertical) {
            if (arrangement instanceof SpacingStrategy) {
                ((SpacingStrategy) arrangement).arrange(scope, mainSize, sizes, positions);
            } else {
                SpacedArrangement.TOP.arrange(scope, mainSize, sizes, positions);
            }
        } else {
            if (arrangement instanceof HorizontalArrangement) {
                ((HorizontalArrangement) arrangement).arrange(scope, mainSize, sizes, dir, positions);
            } else {
                SpacedArrangement.START.arrange(scope, mainSize, sizes, dir, positions);
            }
        }
        final ChildData[] childData = data;
        int w = vertical ? crossFinal : mainSize;
        int h = vertical ? mainSize : crossFinal;
        return scope.layout(w, h, null, new PlaceBlock(scope2 -> {
            for (int i = 0; i < n; i++) {
                Object align = childData[i] != null && childData[i].alignment != null ? childData[i].alignment : crossAlignment;
                int crossPos = Alignments2.crossOffset(align, cross(placed[i]), crossFinal, vertical, dir);
                if (vertical) {
                    scope2.place(placed[i], crossPos, positions[i]);
                } else {
                    scope2.place(placed[i], positions[i], crossPos);
                }
            }
        }));
    }

    private long axis(int mainMin, int mainMax, int crossMin, int crossMax) {
        return vertical ? ConstraintsHolder.create(crossMin, crossMax, mainMin, mainMax) : ConstraintsHolder.create(mainMin, mainMax, crossMin, crossMax);
    }

    private int main(Placeable p) {
        return vertical ? p.height : p.width;
    }

    private int cross(Placeable p) {
        return vertical ? p.width : p.height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowColumnPolicy && ((RowColumnPolicy) o).vertical == vertical && ((RowColumnPolicy) o).arrangement.equals(arrangement)
                && java.util.Objects.equals(((RowColumnPolicy) o).crossAlignment, crossAlignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + (crossAlignment == null ? 0 : crossAlignment.hashCode());
    }
}
