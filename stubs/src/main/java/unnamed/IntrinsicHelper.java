package unnamed;

import java.util.List;

/** Stand-in for Jetpack Compose's default intrinsic measurement: measures the policy with one dimension unbounded. */
final class IntrinsicHelper {
    private IntrinsicHelper() {
    }

    /**
     * This always measures left-to-right, unlike Compose, whose intrinsics use the node's own
     * layout direction.
     */
    static int width(MeasurePolicy policy, Density density, List measurables, int height) {
        MeasureScope scope = new NodeMeasureScope(density, Theme.Ltr);
        int bound = height == Integer.MAX_VALUE ? ConstraintsHolder.INFINITY : height;
        return policy.measure(scope, measurables, ConstraintsHolder.create(0, ConstraintsHolder.INFINITY, 0, bound)).getWidth();
    }

    static int height(MeasurePolicy policy, Density density, List measurables, int width) {
        MeasureScope scope = new NodeMeasureScope(density, Theme.Ltr);
        int bound = width == Integer.MAX_VALUE ? ConstraintsHolder.INFINITY : width;
        return policy.measure(scope, measurables, ConstraintsHolder.create(0, bound, 0, ConstraintsHolder.INFINITY)).getHeight();
    }
}
