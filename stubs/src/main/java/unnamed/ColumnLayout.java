package unnamed;

/** Stand-in for Jetpack Compose's columnMeasurePolicy under the alias ColumnLayout (hands on to the canonical stand-in). */
public final class ColumnLayout {
    public static RowColumnPolicy measurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.columnPolicy(arrangement, alignment);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.columnMeasurePolicy(arrangement, alignment);
    }

    private ColumnLayout() {
    }
}
