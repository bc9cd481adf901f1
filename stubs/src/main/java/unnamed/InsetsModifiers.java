package unnamed;

/** Stand-in for Jetpack Compose's window insets padding under the alias InsetsModifiers (hands on to the canonical stand-in). */
public final class InsetsModifiers {
    public static Modifier2 insetsPadding(Object m) {
        return Mods.noOp(m);
    }

    private InsetsModifiers() {
    }
}
