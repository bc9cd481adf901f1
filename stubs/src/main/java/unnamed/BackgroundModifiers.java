package unnamed;

/** Stand-in for Jetpack Compose's background under the alias BackgroundModifiers (hands on to the canonical stand-in). */
public final class BackgroundModifiers {
    public static Modifier2 background(Object m, long color, Object shape) {
        return Mods.background(m, color, shape);
    }

    private BackgroundModifiers() {
    }
}
