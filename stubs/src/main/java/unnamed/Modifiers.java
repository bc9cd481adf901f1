package unnamed;

/** Stand-in for Jetpack Compose's padding modifiers under the alias Modifiers (hands on to the canonical stand-in). */
public final class Modifiers {
    public static Modifier2 padding(Object m, float all) {
        return Mods.padding(m, all);
    }

    private Modifiers() {
    }
}
