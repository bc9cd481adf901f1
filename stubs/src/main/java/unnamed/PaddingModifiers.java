package unnamed;

/** Stand-in for Jetpack Compose's padding modifiers under the alias PaddingModifiers (hands on to the canonical stand-in). */
public final class PaddingModifiers {
    public static Modifier2 paddingEdges(Object m, float start, float top, float end, float bottom, int mask) {
        return Mods.padding(m, start, top, end, bottom);
    }

    /**
     * Every mask in this class is ignored, where Compose's padding$default puts 0 dp in each side
     * whose bit is set.
     */
    public static Modifier2 padding(Object m, float start, float top, float end, float bottom, int mask) {
        return Mods.padding(m, start, top, end, bottom);
    }

    public static Modifier2 edges(Object m, float start, float top, float end, float bottom, int mask) {
        return Mods.padding(m, start, top, end, bottom);
    }

    public static Modifier2 padding(Object m, float horizontal, float vertical, int mask) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static Modifier2 paddingSymmetricDefault(Object m, float horizontal, float vertical, int mask) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static Modifier2 paddingSymmetric(Object m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static Modifier2 symmetric(Object m, float horizontal, float vertical) {
        return Mods.padding(m, horizontal, vertical);
    }

    public static Modifier2 paddingAll(Object m, float all) {
        return Mods.padding(m, all);
    }

    private PaddingModifiers() {
    }
}
