package unnamed;

/** Stand-in for Jetpack Compose's Box measure policy under the alias BoxPolicies (hands on to the canonical stand-in). */
public final class BoxPolicies {
    public static BoxPolicy remember(Object alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }

    private BoxPolicies() {
    }
}
