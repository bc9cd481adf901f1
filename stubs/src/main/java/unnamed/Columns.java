package unnamed;

/** Stand-in for Jetpack Compose's columnMeasurePolicy under the alias Columns (hands on to the canonical stand-in). */
public final class Columns {
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        // The composer c and the changed flags go unused, so nothing is remembered here; Compose's
        // columnMeasurePolicy uses the composer to remember the policy across passes.
        return Layouts.columnMeasurePolicy(arrangement, alignment);
    }

    private Columns() {
    }
}
