package unnamed;

import java.util.List;

/**
 * Stand-in for Jetpack Compose's MeasurePolicy: measures a node's children (Measurables) under
 * the node's constraints and answers the node's size and how to place them. Intrinsic sizes
 * default to measuring with loose constraints.
 */
public interface MeasurePolicy {
    Layoutable measure(MeasureScope scope, List measurables, long constraints);

    /**
     * Min and max share one helper here, so they always agree; Compose's defaults ask children for
     * min or max intrinsics separately.
     */
    default int minIntrinsicWidth(Density density, List measurables, int height) {
        return IntrinsicHelper.width(this, density, measurables, height);
    }

    default int maxIntrinsicWidth(Density density, List measurables, int height) {
        return IntrinsicHelper.width(this, density, measurables, height);
    }

    default int minIntrinsicHeight(Density density, List measurables, int width) {
        return IntrinsicHelper.height(this, density, measurables, width);
    }

    default int maxIntrinsicHeight(Density density, List measurables, int width) {
        return IntrinsicHelper.height(this, density, measurables, width);
    }
}
