package unnamed;

/** Stand-in for Jetpack Compose's materializeModifier (renamed av4) under the alias av4 (hands on to the canonical stand-in). */
public final class av4 {
    public static Modifier2 c(bw0 c, Object m) {
        // The composer argument is ignored here, whereas Compose's materializeModifier uses it to
        // expand composed modifiers.
        return Mods.then(m, null);
    }

    private av4() {
    }
}
