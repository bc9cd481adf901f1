package unnamed;

/** Stand-in for Jetpack Compose's background under the alias Backgrounds (hands on to the canonical stand-in). */
public final class Backgrounds {
    public static Modifier2 background(Object m, long color, Object shape) {
        return Mods.background(m, color, shape);
    }

    /** background(color) with the receiver last, as the compiled call orders it (rectangle shape). */
    public static Modifier2 backgroundColor(long color, Object m) {
        return Mods.background(m, color, null);
    }

    private Backgrounds() {
    }
}
