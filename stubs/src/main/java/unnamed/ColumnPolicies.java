package unnamed;

/** Stand-in for Jetpack Compose's columnMeasurePolicy under the alias ColumnPolicies (hands on to the canonical stand-in). */
public final class ColumnPolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.columnMeasurePolicy(arrangement, alignment);
    }

    private ColumnPolicies() {
    }
}
