package unnamed;

/** Stand-in for Jetpack Compose's clipToBounds under the alias ClipModifiers (hands on to the canonical stand-in). */
public final class ClipModifiers {
    public static Modifier2 clip(Object m) {
        return Mods.clip(m, RoundedCornerShape.RECTANGLE);
    }

    private ClipModifiers() {
    }
}
