package unnamed;

/** Stand-in for Jetpack Compose's rowMeasurePolicy under the alias RowPolicies (hands on to the canonical stand-in). */
public final class RowPolicies {
    public static RowColumnPolicy rowPolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.linearPolicy(arrangement, alignment, false);
    }

    public static RowColumnPolicy rowMeasurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.rowPolicy(arrangement, alignment);
    }

    private RowPolicies() {
    }
}
