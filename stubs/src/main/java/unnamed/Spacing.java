package unnamed;

/** Stand-in for Jetpack Compose's Modifier.width(dp) as a row's gap under the alias Spacing (hands on to the canonical stand-in). */
public final class Spacing {
    public static Modifier2 gap(Object m, float width) {
        return Mods.width(m, width);
    }

    private Spacing() {
    }
}
