package unnamed;

/** Stand-in for Jetpack Compose's border (renamed cp4) under the alias cp4 (hands on to the canonical stand-in). */
public final class cp4 {
    public static Modifier2 a(Object m, float width, long color, Object shape) {
        return Mods.border(m, width, color, shape);
    }

    private cp4() {
    }
}
