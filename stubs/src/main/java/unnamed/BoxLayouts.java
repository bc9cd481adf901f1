package unnamed;

/** Stand-in for Jetpack Compose's Box measure policy under the alias BoxLayouts (hands on to the canonical stand-in). */
public final class BoxLayouts {
    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }

    private BoxLayouts() {
    }
}
