package unnamed;

/** Stand-in for Jetpack Compose's columnMeasurePolicy (renamed s00) under the alias s00 (hands on to the canonical stand-in). */
public final class s00 {
    public static RowColumnPolicy a(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.columnPolicy(arrangement, alignment);
    }

    private s00() {
    }
}
