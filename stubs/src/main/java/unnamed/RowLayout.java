package unnamed;

/** Stand-in for Jetpack Compose's rowMeasurePolicy under the alias RowLayout (hands on to the canonical stand-in). */
public final class RowLayout {
    public static RowColumnPolicy measurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.rowPolicy(arrangement, alignment);
    }

    public static RowColumnPolicy rowMeasurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.rowPolicy(arrangement, alignment);
    }

    public static RowColumnPolicy create(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.rowPolicy(arrangement, alignment);
    }

    private RowLayout() {
    }
}
