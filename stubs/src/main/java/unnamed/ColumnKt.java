package unnamed;

/** Stand-in for Jetpack Compose's columnMeasurePolicy under the alias ColumnKt (hands on to the canonical stand-in). */
public final class ColumnKt {
    public static RowColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.columnPolicy(arrangement, alignment);
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.boxPolicy(alignment, propagateMinConstraints);
    }

    private ColumnKt() {
    }
}
