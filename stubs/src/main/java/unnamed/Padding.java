package unnamed;

/** Stand-in for Jetpack Compose's padding modifiers under the alias Padding (hands on to the canonical stand-in). */
public final class Padding {
    public static Modifier2 padding(Object m, float start, float top, float end, float bottom, int mask) {
        return Mods.padding(m, start, top, end, bottom);
    }

    private Padding() {
    }
}
