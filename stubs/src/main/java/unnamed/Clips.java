package unnamed;

/** Stand-in for Jetpack Compose's clip under the alias Clips (hands on to the canonical stand-in). */
public final class Clips {
    public static Modifier2 clip(Object m, Object shape) {
        return Mods.clip(m, shape);
    }

    private Clips() {
    }
}
