package unnamed;

/** Stand-in for Jetpack Compose's background (renamed zo3) under the alias zo3 (hands on to the canonical stand-in). */
public final class zo3 {
    public static Modifier2 a(Object m, long color, Object shape) {
        return Mods.background(m, color, shape);
    }

    private zo3() {
    }
}
