package unnamed;

/** Stand-in for Jetpack Compose's columnMeasurePolicy under the alias ColumnPolicyKt (hands on to the canonical stand-in). */
public final class ColumnPolicyKt {
    public static RowColumnPolicy columnPolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.linearPolicy(arrangement, alignment, true);
    }

    private ColumnPolicyKt() {
    }
}
