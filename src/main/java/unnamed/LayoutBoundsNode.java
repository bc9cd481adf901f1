/*
 * Acts as the innermost coordinator of a layout node. It measures through the node's measure
 * policy, places itself, hit-tests and draws the node's children, and answers alignment-line and
 * intrinsic-size queries. When a LookaheadPlaceable delegate exists, alignment lines go through
 * it; otherwise they come from the node's measure pass delegate. Drawing and hit testing walk the
 * z-sorted children and skip detached ones, while measuring walks the plain child list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutBoundsNode extends ThreadRequest {
    /**
     * Built once in the static block with stroke width 1 and style value 1, and used here to
     * outline the measured bounds in drawOverlay.
     */
    public static final Paint boundsPaint;
    public final LayoutState layoutState;
    public LookaheadPlaceable delegate;

    static {
        Paint paint = PaintFactory.create();
        int i = Black.MODE;
        paint.setColor(Black.COLOR);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        boundsPaint = paint;
    }

    public LayoutBoundsNode(LayoutNodeImpl layoutNodeImpl) {
        super(layoutNodeImpl);
        LayoutState layoutState = new LayoutState();
        layoutState.mask = 0;
        this.layoutState = layoutState;
        this.layoutState.owner = this;
        // Without a lookahead root there is no delegate until createDelegate builds one, and
        // createDelegate keeps an existing one.
        this.delegate = layoutNodeImpl.lookaheadRoot != null ? new LookaheadPlaceable(this) : null;
    }

    @Override
    public final void createDelegate() {
        if (this.delegate == null) {
            this.delegate = new LookaheadPlaceable(this);
        }
    }

    @Override
    public final void drawLayer(long j, float f, Function1 function1) {
        placeSelf(j, f, function1);
        // While isClipping is set, placement still happens but the intrinsics invalidation on the
        // measure pass delegate is skipped.
        if (this.isClipping) {
            return;
        }
        this.node.layoutDelegate.measurePassDelegate.invalidateIntrinsicsParent();
    }

    @Override
    public final void drawChildren(HitTestSource hitTestSource, long j, HitTestResult hitTestResult, int i, boolean z) {
        LayoutNodeImpl layoutNodeImpl = this.node;
        boolean isHittable = hitTestSource.isHittable(layoutNodeImpl);
        boolean z2 = true;
        if (isHittable) {
            if (!isPointerInBounds(j)) {
                // An outside pointer still reaches the children only when i is 1 and the distance
                // to the bounds is finite, tested by comparing the float's absolute bits with
                // those of infinity; z is then cleared for the child calls.
                if (i != 1 || (Float.floatToRawIntBits(distanceFromBounds(j, getSize())) & Integer.MAX_VALUE) >= 2139095040) {
                    z2 = false;
                } else {
                    z = false;
                }
            }
        } else {
            z2 = false;
        }
        if (z2) {
            int i2 = hitTestResult.size;
            MutableVector zSortedChildren = layoutNodeImpl.getZSortedChildren();
            Object[] objArr = zSortedChildren.content;
            // Children are visited from the end of the z-sorted list toward its start.
            for (int i3 = zSortedChildren.size - 1; i3 >= 0; i3--) {
                LayoutNodeImpl layoutNodeImpl2 = (LayoutNodeImpl) objArr[i3];
                if (layoutNodeImpl2.isAttached()) {
                    hitTestSource.hitNear(layoutNodeImpl2, j, hitTestResult, i, z);
                    long distance = hitTestResult.getDistance();
                    // a direct hit on a child that does not overlap others ends the search
                    if (HitPoint.distance(distance) < 0.0f && HitPoint.isDistanceValid(distance) && !HitPoint.isDistanceNaN(distance) && !hitTestSource.isOverlapping(hitTestResult, layoutNodeImpl2)) {
                        break;
                    }
                }
            }
            // The result's size is set back to its value on entry.
            hitTestResult.size = i2;
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas, GraphicsLayer graphicsLayer) {
        LayoutNodeImpl layoutNodeImpl = this.node;
        Owner owner = LayoutNodeKt.owner(layoutNodeImpl);
        MutableVector zSortedChildren = layoutNodeImpl.getZSortedChildren();
        Object[] objArr = zSortedChildren.content;
        int i = zSortedChildren.size;
        for (int i2 = 0; i2 < i; i2++) {
            LayoutNodeImpl layoutNodeImpl2 = (LayoutNodeImpl) objArr[i2];
            if (layoutNodeImpl2.isAttached()) {
                layoutNodeImpl2.draw(canvas, graphicsLayer);
            }
        }
        if (((TextInputHost) owner).getShowLayoutBounds()) {
            long j = this.measuredSize;
            // measuredSize holds width in the high 32 bits and height in the low 32; the
            // half-pixel inset outlines a 100 by 40 node from (0.5, 0.5) to (99.5, 39.5).
            canvas.drawRect(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & (4294967295L))) - 0.5f, boundsPaint);
        }
    }

    @Override
    public final ModifierNodeBase getLayoutState() {
        return this.layoutState;
    }

    @Override
    public final LookaheadDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final Placeable measure(long j) {
        prepareMeasure(j);
        LayoutNodeImpl layoutNodeImpl = this.node;
        MutableVector children = layoutNodeImpl.getChildren();
        Object[] objArr = children.content;
        int i = children.size;
        // Every child's usage is reset to NotUsed before the measure policy runs.
        for (int i2 = 0; i2 < i; i2++) {
            ((LayoutNodeImpl) objArr[i2]).layoutDelegate.measurePassDelegate.usageByParent = UsageState.NotUsed;
        }
        setMeasureResult(layoutNodeImpl.measurePolicy.measure(this, layoutNodeImpl.getChildMeasurables$ui_release(), j));
        finishMeasure();
        return this;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadPlaceable lookaheadPlaceable = this.delegate;
        if (lookaheadPlaceable != null) {
            return lookaheadPlaceable.calculateAlignmentLine(alignmentLine);
        }
        MeasurePassDelegate measurePassDelegate = this.node.layoutDelegate.measurePassDelegate;
        AlignmentLines alignmentLines = measurePassDelegate.alignmentLines;
        // Outside a calculation the query is recorded. While measuring, it marks the lines
        // requested and, if they are dirty, requests a remeasure at place time. Otherwise it marks
        // them queried.
        if (!measurePassDelegate.isCalculating) {
            if (measurePassDelegate.layoutNode.measureState == MeasureState.Measuring) {
                alignmentLines.requested = true;
                if (alignmentLines.dirty) {
                    measurePassDelegate.remeasureRequired = true;
                    measurePassDelegate.remeasureAtPlace = true;
                }
            } else {
                alignmentLines.queried = true;
            }
        }
        MeasureScope measureScope = measurePassDelegate.getMeasureScope();
        boolean isInMeasureBlock = measureScope.isInMeasureBlock;
        // The measure-block flag is forced on around remeasureChildren, then restored, so a true
        // value set by an outer caller survives.
        measureScope.isInMeasureBlock = true;
        measurePassDelegate.remeasureChildren();
        measureScope.isInMeasureBlock = isInMeasureBlock;
        Integer num = (Integer) alignmentLines.map.get(alignmentLine);
        if (num != null) {
            return num.intValue();
        }
        // A line absent from the computed map yields Integer.MIN_VALUE.
        return Integer.MIN_VALUE;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        // All four intrinsic queries forward to the node's intrinsics policy provider, passing the
        // node's outer coordinator, its child measurables and the given size.
        ActionWrapper current = this.node.getIntrinsicsPolicy();
        return current.provider().maxIntrinsicWidth((ThreadRequest) ((LayoutNodeImpl) current.node).nodes.outerCoordinator, ((LayoutNodeImpl) current.node).getChildMeasurables$ui_release(), i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        ActionWrapper current = this.node.getIntrinsicsPolicy();
        return current.provider().maxIntrinsicHeight((ThreadRequest) ((LayoutNodeImpl) current.node).nodes.outerCoordinator, ((LayoutNodeImpl) current.node).getChildMeasurables$ui_release(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ActionWrapper current = this.node.getIntrinsicsPolicy();
        return current.provider().minIntrinsicHeight((ThreadRequest) ((LayoutNodeImpl) current.node).nodes.outerCoordinator, ((LayoutNodeImpl) current.node).getChildMeasurables$ui_release(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        ActionWrapper current = this.node.getIntrinsicsPolicy();
        return current.provider().minIntrinsicWidth((ThreadRequest) ((LayoutNodeImpl) current.node).nodes.outerCoordinator, ((LayoutNodeImpl) current.node).getChildMeasurables$ui_release(), i);
    }
}
