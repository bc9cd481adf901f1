package unnamed;

/** Stand-in for Jetpack Compose's rowMeasurePolicy under the alias Rows (hands on to the canonical stand-in). */
public final class Rows {
    public static RowColumnPolicy measurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.rowPolicy(arrangement, alignment);
    }

    private Rows() {
    }
}
