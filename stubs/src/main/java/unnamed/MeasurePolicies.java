package unnamed;

/** Stand-in for Jetpack Compose's rowMeasurePolicy under the alias MeasurePolicies (hands on to the canonical stand-in). */
public final class MeasurePolicies {
    public static RowColumnPolicy rowMeasurePolicy(Object arrangement, Object alignment, bw0 c, int changed) {
        // c and changed are ignored; Compose remembers this policy in the composition, keyed on
        // its arguments.
        return Layouts.rowPolicy(arrangement, alignment);
    }

    private MeasurePolicies() {
    }
}
