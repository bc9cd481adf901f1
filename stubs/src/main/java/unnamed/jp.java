package unnamed;

/** Stand-in for Jetpack Compose's Box (renamed jp): c the measure policy, a an empty Box under the alias jp (hands on to the canonical stand-in). */
public final class jp {
    public static BoxPolicy c(Object alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }

    public static void a(Object modifier, bw0 c, int changed) {
        Layouts.box(c, modifier, BoxAlign.TOP_START, false, null);
    }

    private jp() {
    }
}
