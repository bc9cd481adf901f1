package unnamed;

/** Stand-in for Jetpack Compose's Modifier.offset(y = ...) under the holder name Scaffold (hands on to Mods). */
public final class Scaffold {
    private Scaffold() {
    }

    public static Modifier2 topOffset(float y) {
        return Mods.offset(null, 0.0F, y);
    }
}
