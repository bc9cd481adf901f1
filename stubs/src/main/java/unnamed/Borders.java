package unnamed;

/** Stand-in for Jetpack Compose's border under the alias Borders (hands on to the canonical stand-in). */
public final class Borders {
    public static Modifier2 border(Object m, float width, long color, Object shape) {
        return Mods.border(m, width, color, shape);
    }

    private Borders() {
    }
}
