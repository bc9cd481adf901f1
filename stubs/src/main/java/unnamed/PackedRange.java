package unnamed;

/** Stand-in for Jetpack Compose's TextRange under the alias PackedRange (see TextRange): ZERO is the packed empty range at 0. */
public final class PackedRange extends TextRange {
    public static final long ZERO = 0L;
    /** The hash seed TextFieldValue reads beside the selection's hash. */
    public static final int SEED = 0;

    public PackedRange(long packed) {
        super(packed);
    }

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String toDisplayString(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ')';
    }
}
