package unnamed;

/** Stand-in for Jetpack Compose's rowMeasurePolicy under the alias ChildLayout (hands on to the canonical stand-in). */
public final class ChildLayout {
    public static RowColumnPolicy rowPolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        return Layouts.rowPolicy(arrangement, alignment);
    }

    private ChildLayout() {
    }
}
