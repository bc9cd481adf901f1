package unnamed;

/** Stand-in for Jetpack Compose's RowColumn createConstraints (right-to-left form): packs four bounds into Constraints. */
public final class SpacingCalculatorRtl {
    private SpacingCalculatorRtl() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsHolder.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
