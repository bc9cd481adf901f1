package unnamed;

/** Stand-in for Jetpack Compose's background(color, shape) under the alias ZoomKt (hands on to the canonical stand-in). */
public final class ZoomKt {
    private ZoomKt() {
    }

    public static Modifier2 background(Object m, long color, Object shape) {
        return Mods.background(m, color, shape);
    }
}
