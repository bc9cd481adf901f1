package unnamed;

/** Stand-in for Jetpack Compose's columnMeasurePolicy under the alias ColumnLayouts (hands on to the canonical stand-in). */
public final class ColumnLayouts {
    public static RowColumnPolicy columnPolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.columnPolicy(arrangement, alignment);
    }

    public static RowColumnPolicy measurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.columnPolicy(arrangement, alignment);
    }

    private ColumnLayouts() {
    }
}
