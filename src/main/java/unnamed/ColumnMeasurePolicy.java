/*
 * Measures and places children in a vertical stack, where height is the main axis and width is the
 * cross axis. measure unpacks the constraint bounds, rounds the arrangement's spacing to pixels
 * and hands everything to MeasureLayoutCalculator, which calls back into lengthOf, offsetOf,
 * packCoordinates, readPixels and decodeFrame through the SegmentationNative interface.
 * decodeFrame wraps the measured placeables in a ColumnPlaceContext that places them. The four
 * intrinsic methods size the column from child intrinsics, giving zero-weight children their
 * natural size and dividing the leftover height among weighted children in proportion to their
 * weight.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy2, SegmentationNative {
    public final SpacingStrategy verticalArrangement;
    public final HorizontalBias2 horizontalAlignment;

    public ColumnMeasurePolicy(SpacingStrategy spacingStrategy, HorizontalBias2 horizontalBias2) {
        this.verticalArrangement = spacingStrategy;
        this.horizontalAlignment = horizontalBias2;
    }

    @Override
    public final Layoutable measure(MeasureScope2 measureScope, List list, long constraints) {
        Placeable2[] placeables = new Placeable2[list.size()];
        // The placeables array has one slot per child, and the index range 0 to list.size() covers
        // every child; the spacing is converted from the arrangement's unit to whole pixels before
        // measuring.
        return MeasureLayoutCalculator.calculate(this, ConstraintsHolder.minWidth(constraints), ConstraintsHolder.maxWidth(constraints), ConstraintsHolder.minHeight(constraints), ConstraintsHolder.maxHeight(constraints), measureScope.roundToPx(this.verticalArrangement.getSpacing()), measureScope, list, placeables, 0, list.size(), null, 0);
    }

    @Override
    public final Layoutable decodeFrame(Placeable2[] placeables, MeasureScope2 measureScope, int[] preferredSegmentSizes, int maxFrameHeight, int nativeSegmentCount, int[] mainAxisSizes, int maxSegmentCount, int maxPages, int maxFrameWidth) {
        ColumnPlaceContext placeContext = new ColumnPlaceContext(placeables, this, nativeSegmentCount, measureScope, preferredSegmentSizes);
        // The layout uses nativeSegmentCount and maxFrameHeight as its first two arguments and
        // passes no alignment lines; the placement work is done by placeContext.
        return measureScope.layout(nativeSegmentCount, maxFrameHeight, ArrangementSpec.EMPTY_ALIGNMENT_LINES, placeContext);
    }

    @Override
    public final int lengthOf(Placeable2 placeable) {
        // In a column the main-axis length of a child is its height.
        return placeable.height;
    }

    @Override
    public final int offsetOf(Placeable2 placeable) {
        // The cross-axis extent of a child is its width.
        return placeable.width;
    }

    @Override
    public final long packCoordinates(int rawCoordinate, int otherCoordinate, int extent, boolean rtl) {
        // The rtl flag only picks the packing helper; both receive the same arguments in the same
        // order.
        if (!rtl) {
            return SpacingCalculator.pack(0, extent, rawCoordinate, otherCoordinate);
        }
        return SpacingCalculatorRtl.pack(0, extent, rawCoordinate, otherCoordinate);
    }

    @Override
    public final void readPixels(int totalSize, int[] sizes, int[] positions, MeasureScope2 measureScope) {
        // The vertical arrangement fills positions from the child sizes within totalSize.
        this.verticalArrangement.arrange(measureScope, totalSize, sizes, positions);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) other;
        return this.verticalArrangement.equals(columnMeasurePolicy.verticalArrangement)
                && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    @Override
    public final int minIntrinsicWidth(Density2 density2, List list, int height) {
        // Spacing is rounded before the empty check, and an empty list yields 0.
        int spacing = density2.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Gaps are reserved first and capped at height, so with 3 children, spacing 8 and height
        // 10 the gaps use min(16, 10) = 10.
        int usedHeight = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Constraints2 child = (Constraints2) list.get(index);
            float weight = LayoutWeight.getWeight(LayoutWeight.getParentData(child));
            if (weight == 0.0f) {
                // An unbounded height stays unbounded instead of having used space subtracted from
                // it.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
                // Each zero-weight child takes its max intrinsic height, cut down to what is left,
                // and its width is then measured at that height.
                int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += childHeight;
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(childHeight));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Leftover height is split per unit of weight, for example height 100, used 40 and
            // total weight 3 give round(60 / 3) = 20 per unit.
            weightUnitSpace = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
        }
        int size1 = list.size();
        for (int index = 0; index < size1; index++) {
            Constraints2 child = (Constraints2) list.get(index);
            float weight = LayoutWeight.getWeight(LayoutWeight.getParentData(child));
            if (weight > 0.0f) {
                // A weighted child is measured at its share, so weight 2 with a unit of 20 gets
                // round(40) = 40, or an unbounded height when the column height is unbounded.
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final int maxIntrinsicWidth(Density2 density2, List list, int height) {
        int spacing = density2.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Same two-pass scheme as minIntrinsicWidth, but children report max intrinsic widths.
        int usedHeight = Math.min((list.size() - 1) * spacing, height);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Constraints2 child = (Constraints2) list.get(index);
            float weight = LayoutWeight.getWeight(LayoutWeight.getParentData(child));
            if (weight == 0.0f) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedHeight;
                int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += childHeight;
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(childHeight));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(height - usedHeight, 0) / totalWeight);
        }
        int size1 = list.size();
        for (int index = 0; index < size1; index++) {
            Constraints2 child = (Constraints2) list.get(index);
            float weight = LayoutWeight.getWeight(LayoutWeight.getParentData(child));
            if (weight > 0.0f) {
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final int maxIntrinsicHeight(Density2 density2, List list, int width) {
        int spacing = density2.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxWeightUnit = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Constraints2 child = (Constraints2) list.get(index);
            float weight = LayoutWeight.getWeight(LayoutWeight.getParentData(child));
            // Every child is measured at the given width, and a weighted child turns its height
            // into a height per unit of weight.
            int childHeight = child.maxIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedSize += childHeight;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // The largest height per unit wins, so every weighted child gets at least its
                // intrinsic height once the space is split.
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(childHeight / weight));
            }
        }
        // Example: a fixed child of 30 and weighted children of height 20 at weight 1 and 50 at
        // weight 2 give units 20 and 25, so content is round(25 * 3) + 30 = 105.
        int contentSize = Math.round(maxWeightUnit * totalWeight) + fixedSize;
        // Spacing adds n - 1 gaps, so the example with spacing 8 returns 2 * 8 + 105 = 121.
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final int minIntrinsicHeight(Density2 density2, List list, int width) {
        int spacing = density2.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxWeightUnit = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Constraints2 child = (Constraints2) list.get(index);
            float weight = LayoutWeight.getWeight(LayoutWeight.getParentData(child));
            // Same computation as maxIntrinsicHeight, but it uses each child's min intrinsic
            // height.
            int childHeight = child.minIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedSize += childHeight;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(childHeight / weight));
            }
        }
        int contentSize = Math.round(maxWeightUnit * totalWeight) + fixedSize;
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }

    @Override
    public final int hashCode() {
        HorizontalBias2 alignment = this.horizontalAlignment;
        // The hash uses the alignment's bias and the arrangement's hash, weighted by 31.
        return Float.hashCode(alignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }
}
