package unnamed;

/** Stand-in for Jetpack Compose's Constraints helpers under the alias ConstraintsFactory (hands on to ConstraintsHolder). */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed (hands on to ConstraintsHolder.create). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsHolder.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints.offset(horizontal, vertical): bounds grown by the offsets (ConstraintsHolder.offset shrinks). */
    public static long offset(long constraints, int horizontal, int vertical) {
        return ConstraintsHolder.offset(constraints, -horizontal, -vertical);
    }
}
