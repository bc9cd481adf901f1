package unnamed;

/** Stand-in for Jetpack Compose's padding modifiers (renamed x84) under the alias x84 (hands on to the canonical stand-in). */
public final class x84 {
    public static Modifier2 k(Object m, float start, float top, float end, float bottom, int mask) {
        return Mods.padding(m, start, top, end, bottom);
    }

    public static Modifier2 h(Object m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with Kotlin's defaults mask (bit 0 horizontal, bit 1 vertical: 0 dp). */
    public static Modifier2 i(Object m, float horizontal, float vertical, int mask) {
        return Mods.padding(m, Mods.arg(mask, 0, horizontal, 0f), Mods.arg(mask, 1, vertical, 0f));
    }

    public static Modifier2 i(Object m, float all) {
        return Mods.padding(m, all);
    }

    private x84() {
    }
}
