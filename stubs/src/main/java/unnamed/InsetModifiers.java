package unnamed;

/** Stand-in for Jetpack Compose's window insets padding under the alias InsetModifiers (hands on to the canonical stand-in). */
public final class InsetModifiers {
    public static Modifier2 systemBars(Object m) {
        return Mods.noOp(m);
    }

    private InsetModifiers() {
    }
}
