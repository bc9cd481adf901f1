/*
 * Layout and semantics node that measures its one child with no bound along the active axis. It
 * sizes itself to the child, clamped to the incoming maximums, and publishes the overflow as the
 * maximum scroll value in ScrollPositionState, along with viewport and content sizes. Semantics
 * expose a scroll range under the vertical or horizontal key, and intrinsic queries treat the
 * scrolled axis as unbounded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SplitPaneNode extends ModifierNodeBase implements IntrinsicSizeMeasurer, SemanticsProvider {
    public ScrollPositionState state;
    public boolean vertical;

    @Override
    public final void applySemantics(SemanticsConfig semanticsConfig) {
        ReceiverClass.prepare(semanticsConfig);
        // Both parts are ScrollValueLambda instances over this node, variants 0 and 1; only the
        // key chosen below depends on vertical.
        final ScrollAxisRange nestedScrollConnection = new ScrollAxisRange(new ScrollValueLambda(this, 0), new ScrollValueLambda(this, 1));
        if (this.vertical) {
            SemanticsKey verticalKey = TranslationKeyConstants.VERTICAL_RANGE;
            ReflectiveDelegate verticalProperty = ReceiverClass.properties[13];
            semanticsConfig.set(verticalKey, nestedScrollConnection);
        } else {
            SemanticsKey horizontalKey = TranslationKeyConstants.HORIZONTAL_RANGE;
            ReflectiveDelegate horizontalProperty = ReceiverClass.properties[12];
            semanticsConfig.set(horizontalKey, nestedScrollConnection);
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Constraints2 measurable, int height) {
        // When vertical, the child's height is treated as unbounded and the given height is
        // ignored; horizontal passes it through.
        return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final Layoutable measure(MeasureScope measureScope, Constraints2 measurable, long constraints) {
        ScrollConstraints.checkConstraints(constraints, this.vertical ? AccountInfo.Vertical : AccountInfo.Horizontal);
        int maxCount = this.vertical ? Integer.MAX_VALUE : ConstraintsHolder.getMaxHeight(constraints);
        // Vertical keeps the incoming max width and lifts the height limit, while horizontal lifts
        // the width limit and keeps the max height. Either way the child may grow past the
        // viewport on the scrolled axis.
        final Placeable2 mPlaceable = measurable.measure(ConstraintsHolder.copy(constraints, 0, this.vertical ? ConstraintsHolder.getMaxWidth(constraints) : Integer.MAX_VALUE, 0, maxCount, 5));
        int minWidth = mPlaceable.width;
        int maxWidth = ConstraintsHolder.getMaxWidth(constraints);
        if (minWidth > maxWidth) {
            minWidth = maxWidth;
        }
        int minHeight2 = mPlaceable.height;
        int maxHeight = ConstraintsHolder.getMaxHeight(constraints);
        if (minHeight2 > maxHeight) {
            minHeight2 = maxHeight;
        }
        // Overflow on the scrolled axis is the child size minus the clamped size. For example, a
        // child height of 1500 against a max of 800 gives 700.
        int diffDimension = mPlaceable.height - minHeight2;
        int widthDiff = mPlaceable.width - minWidth;
        if (!this.vertical) {
            diffDimension = widthDiff;
        }
        ScrollPositionState scrollState = this.state;
        IntStateHolder maxValue = scrollState.maxValue;
        IntStateHolder currentValue = scrollState.value;
        maxValue.setIntValue(diffDimension);
        Snapshot snapshot = SnapshotScope.currentSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // The clamp runs with snapshot made current and is undone in finally, so the previous
        // snapshot and read observer come back even if a write throws.
        Snapshot previous = SnapshotScope.makeCurrent(snapshot);
        try {
            // Keeps the position within the new range: a value of 900 with an overflow of 700
            // drops to 700.
            if (currentValue.getIntValue() > diffDimension) {
                currentValue.setIntValue(diffDimension);
            }
        } finally {
            SnapshotScope.restore(snapshot, previous, readObserver);
        }
        ScrollPositionState viewportState = this.state;
        int viewport = this.vertical ? minHeight2 : minWidth;
        viewportState.viewportSize.setIntValue(viewport);
        ScrollPositionState contentState = this.state;
        int contentSize = this.vertical ? mPlaceable.height : mPlaceable.width;
        contentState.contentSize.setIntValue(contentSize);
        // Placement receives the overflow, this node and the child placeable, while the node
        // itself reports the clamped size.
        PlacementLambda result = new PlacementLambda(diffDimension, 2, this, mPlaceable);
        return measureScope.layout(minWidth, minHeight2, ArrangementSpec.EMPTY, result);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Constraints2 measurable, int width) {
        // Mirrors the width case: horizontal treats the width as unbounded.
        return measurable.minIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Constraints2 measurable, int height) {
        return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Constraints2 measurable, int width) {
        return measurable.maxIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : width);
    }
}
