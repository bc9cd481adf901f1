/*
 * Carries out the lookahead pass for one layout node, reached through the wrapped coordinator:
 * measurement, intrinsic queries, placement and alignment-line reads. Measurement and intrinsics
 * both hand the node's child lookahead measurables to a MeasurePolicy. Alignment-line reads lay
 * out the children, record how the lines were used on the node's lookahead pass delegate, and
 * cache the answer.
 */
package unnamed;

public final class LookaheadPlaceable extends LookaheadDelegateBase {
    @Override
    public final void placeChildren() {
        // Placement is only reported to the lookahead pass delegate through onNodePlaced.
        LookaheadPassDelegate passDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        passDelegate.onNodePlaced();
    }

    /**
     * The four intrinsic methods share this shape: the policy from getIntrinsicsPolicy is queried
     * with the inner coordinator of the policy's own node as scope, that node's child lookahead
     * measurables, and the given size i.
     */
    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy contentDelegate = coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = contentDelegate.getMeasurePolicy();
        LayoutNode layoutNode = (LayoutNode) contentDelegate.layoutNode;
        return measurePolicy.maxIntrinsicHeight((ThreadRequest) layoutNode.nodes.innerCoordinator, layoutNode.getChildLookaheadMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        IntrinsicsPolicy contentDelegate = coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = contentDelegate.getMeasurePolicy();
        LayoutNode layoutNode = (LayoutNode) contentDelegate.layoutNode;
        return measurePolicy.maxIntrinsicWidth((ThreadRequest) layoutNode.nodes.innerCoordinator, layoutNode.getChildLookaheadMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsPolicy contentDelegate = coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = contentDelegate.getMeasurePolicy();
        LayoutNode layoutNode = (LayoutNode) contentDelegate.layoutNode;
        return measurePolicy.minIntrinsicHeight((ThreadRequest) layoutNode.nodes.innerCoordinator, layoutNode.getChildLookaheadMeasurables(), i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadPassDelegate passDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        AlignmentLines alignmentLines = passDelegate.alignmentLines;
        // Usage is recorded only outside an alignment-line query. During lookahead measuring the
        // lines count as used by modifier measurement, and dirty lines also set both
        // lookahead-layout-pending flags; in any other state they count as used by modifier
        // layout.
        if (!passDelegate.duringAlignmentLinesQuery) {
            LayoutDelegate layoutDelegate = passDelegate.layoutDelegate;
            if (layoutDelegate.layoutState == LayoutState.LookaheadMeasuring) {
                alignmentLines.usedByModifierMeasurement = true;
                if (alignmentLines.dirty) {
                    layoutDelegate.lookaheadLayoutPending = true;
                    layoutDelegate.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedByModifierLayout = true;
            }
        }
        // isPlacingForAlignment is true only around layoutChildren; the delegate is fetched again
        // afterwards, so the reset lands on whichever one the inner coordinator holds then.
        MeasureScope lookaheadDelegate = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (lookaheadDelegate != null) {
            lookaheadDelegate.isPlacingForAlignment = true;
        }
        passDelegate.layoutChildren();
        MeasureScope lookaheadDelegate2 = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (lookaheadDelegate2 != null) {
            lookaheadDelegate2.isPlacingForAlignment = false;
        }
        // lastCalculation is read after layoutChildren has run, and the result, sentinel included,
        // is cached in cachedAlignmentLines.
        Integer num = (Integer) alignmentLines.lastCalculation.get(alignmentLine);
        // Integer.MIN_VALUE marks a line without a calculated position
        int position;
        if (num != null) {
            position = num;
        } else {
            position = Integer.MIN_VALUE;
        }
        cachedAlignmentLines.set(position, alignmentLine);
        return position;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsPolicy contentDelegate = coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = contentDelegate.getMeasurePolicy();
        LayoutNode layoutNode = (LayoutNode) contentDelegate.layoutNode;
        return measurePolicy.minIntrinsicWidth((ThreadRequest) layoutNode.nodes.innerCoordinator, layoutNode.getChildLookaheadMeasurables(), i);
    }

    @Override
    public final Placeable measure(long constraints) {
        // Constraints are recorded first; each child's lookahead measuredByParent is then reset to
        // NotUsed so no marking from an earlier pass remains when the measure policy runs.
        setMeasurementConstraints(constraints);
        ThreadRequest contentDelegate = this.coordinator;
        NodeVector children = contentDelegate.layoutNode.getChildren();
        Object[] content = children.content;
        int size = children.size;
        for (int index = 0; index < size; index++) {
            LookaheadPassDelegate passDelegate = ((LayoutNode) content[index]).layoutDelegate.lookaheadPassDelegate;
            passDelegate.measuredByParent = UsageByParent.NotUsed;
        }
        LayoutNode layoutNode = contentDelegate.layoutNode;
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildLookaheadMeasurables(), constraints));
        // This object itself is returned as the Placeable, holding the result stored above.
        return this;
    }

    public LookaheadPlaceable(ThreadRequest wrapped) {
        super(wrapped);
    }
}
