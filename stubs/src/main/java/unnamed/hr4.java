package unnamed;

/** Stand-in for Jetpack Compose's clip (renamed hr4) under the alias hr4 (hands on to the canonical stand-in). */
public final class hr4 {
    public static Modifier2 a(Object m, Object shape) {
        return Mods.clip(m, shape);
    }

    public static Modifier2 b(Object m) {
        return Mods.clip(m, RoundedCornerShape.RECTANGLE);
    }

    private hr4() {
    }
}
