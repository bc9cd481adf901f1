package unnamed;

/** Stand-in for Jetpack Compose's RowColumn createConstraints: packs four bounds into Constraints. */
public final class SpacingCalculator {
    private SpacingCalculator() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsHolder.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
