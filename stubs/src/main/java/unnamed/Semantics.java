package unnamed;

/** Stand-in for Jetpack Compose's semantics under the alias Semantics (hands on to the canonical stand-in). */
public final class Semantics {
    public static Modifier2 semantics(Object m, boolean mergeDescendants, Object properties) {
        // Properties are dropped; Compose adds a semantics node.
        return Mods.noOp(m);
    }

    public static Modifier2 clearAndSetSemantics(Object m, Object properties) {
        return Mods.noOp(m);
    }

    private Semantics() {
    }
}
