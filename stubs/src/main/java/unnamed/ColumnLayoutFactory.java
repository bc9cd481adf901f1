package unnamed;

/** Stand-in for Jetpack Compose's columnMeasurePolicy under the alias ColumnLayoutFactory (hands on to the canonical stand-in). */
public final class ColumnLayoutFactory {
    public static ColumnMeasurePolicy create(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.columnMeasurePolicy(arrangement, alignment);
    }

    private ColumnLayoutFactory() {
    }
}
