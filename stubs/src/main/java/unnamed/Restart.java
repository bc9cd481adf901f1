package unnamed;

/** Stand-in for Jetpack Compose's materializeModifier under the alias Restart (hands on to the canonical stand-in). */
public final class Restart {
    public static Modifier2 materialize(bw0 c, Object m) {
        // The composer is ignored in this stub, whereas Compose's materializeModifier uses it to
        // expand composed modifiers.
        return Mods.then(m, null);
    }

    public static Modifier2 materializeModifier(bw0 c, Object m) {
        return Mods.then(m, null);
    }

    public static Modifier2 composed(bw0 c, Object m) {
        return Mods.then(m, null);
    }

    private Restart() {
    }
}
