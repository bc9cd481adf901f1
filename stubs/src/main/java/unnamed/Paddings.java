package unnamed;

/** Stand-in for Jetpack Compose's padding modifiers under the alias Paddings (hands on to the canonical stand-in). */
public final class Paddings {
    /**
     * Ignores mask, while Kotlin's default-argument method replaces each flagged argument with its
     * declared default.
     */
    public static Modifier2 padding(Object m, float start, float top, float end, float bottom, int mask) {
        return Mods.padding(m, start, top, end, bottom);
    }

    public static Modifier2 paddingSides(Object m, float start, float top, float end, float bottom, int mask) {
        return Mods.padding(m, start, top, end, bottom);
    }

    public static Modifier2 padding(Object m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static Modifier2 paddingDefaults(Object m, float horizontal, float vertical, int mask) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static Modifier2 symmetricPadding(Object m, float horizontal, float vertical, int mask) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static Modifier2 paddingAll(Object m, float all) {
        return Mods.padding(m, all);
    }

    private Paddings() {
    }
}
