package unnamed;

/** Stand-in for Jetpack Compose's semantics under the alias SemanticsModifiers (hands on to the canonical stand-in). */
public final class SemanticsModifiers {
    public static Modifier2 semantics(Object m, boolean mergeDescendants, Object properties) {
        // Properties are dropped, unlike Compose.
        return Mods.noOp(m);
    }

    private SemanticsModifiers() {
    }
}
