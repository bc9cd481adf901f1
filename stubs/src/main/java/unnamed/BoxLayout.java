package unnamed;

/** Stand-in for Jetpack Compose's Box and its measure policy under the alias BoxLayout (hands on to the canonical stand-in). */
public final class BoxLayout {
    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void box(Object modifier, bw0 c, int changed) {
        Layouts.box(c, modifier, BoxAlign.TOP_START, false, null);
    }

    private BoxLayout() {
    }
}
