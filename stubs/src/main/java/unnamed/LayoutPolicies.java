package unnamed;

/** Stand-in for Jetpack Compose's Box measure policy under the alias LayoutPolicies (hands on to the canonical stand-in). */
public final class LayoutPolicies {
    public static final BoxPolicy defaultMeasurePolicy = BoxPolicy.DEFAULT;

    public static BoxPolicy of(Object alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }

    private LayoutPolicies() {
    }
}
