/*
 * Derives a node's four intrinsic sizes from its own measure method, so implementers supply only
 * measure. Each default wraps the scope in a LayoutScopeAdapter with the scope's layout direction.
 * It also wraps the incoming constraints in IntrinsicConstraints that name the dimension and bound
 * being asked for, and passes constraints built from the given size i. It then returns the height
 * or width of the result.
 */
package unnamed;

public interface IntrinsicSizeMeasurer extends ComposeNode {

    default int maxIntrinsicHeight(MeasuringScope measureScope, Constraints2 constraints2, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Height;
        IntrinsicBound intrinsicBound = IntrinsicBound.Max;
        // Height queries pass i as the second argument of constraintsOf, and width queries pass it
        // as the fourth.
        return measure(new LayoutScopeAdapter(measureScope, measureScope.getLayoutDirection()), new IntrinsicConstraints(constraints2, intrinsicBound, intrinsicDimension, 2), ConstraintsFactory.constraintsOf(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(MeasuringScope measureScope, Constraints2 constraints2, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Width;
        IntrinsicBound intrinsicBound = IntrinsicBound.Max;
        return measure(new LayoutScopeAdapter(measureScope, measureScope.getLayoutDirection()), new IntrinsicConstraints(constraints2, intrinsicBound, intrinsicDimension, 2), ConstraintsFactory.constraintsOf(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(MeasuringScope measureScope, Constraints2 constraints2, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Height;
        IntrinsicBound intrinsicBound = IntrinsicBound.Min;
        // Min and max variants differ only in the IntrinsicBound they pass, so they return the
        // same size unless measure reads the IntrinsicConstraints.
        return measure(new LayoutScopeAdapter(measureScope, measureScope.getLayoutDirection()), new IntrinsicConstraints(constraints2, intrinsicBound, intrinsicDimension, 2), ConstraintsFactory.constraintsOf(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(MeasuringScope measureScope, Constraints2 constraints2, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Width;
        IntrinsicBound intrinsicBound = IntrinsicBound.Min;
        return measure(new LayoutScopeAdapter(measureScope, measureScope.getLayoutDirection()), new IntrinsicConstraints(constraints2, intrinsicBound, intrinsicDimension, 2), ConstraintsFactory.constraintsOf(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Called by every default above with the adapter as its scope and the long built by
     * constraintsOf.
     */
    Layoutable measure(LayoutMeasureScope measureScope, Constraints2 constraints, long constraints2);
}
