package unnamed;

/** Stand-in for Jetpack Compose's rowMeasurePolicy (renamed vj2) under the alias vj2 (hands on to the canonical stand-in). */
public final class vj2 {
    public static RowColumnPolicy a(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.rowPolicy(arrangement, alignment);
    }

    private vj2() {
    }
}
