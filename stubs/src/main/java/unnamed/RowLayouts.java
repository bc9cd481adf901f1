package unnamed;

/** Stand-in for Jetpack Compose's rowMeasurePolicy under the alias RowLayouts (hands on to the canonical stand-in). */
public final class RowLayouts {
    public static RowColumnPolicy rowPolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.rowPolicy(arrangement, alignment);
    }

    private RowLayouts() {
    }
}
