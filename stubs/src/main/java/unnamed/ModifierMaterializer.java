package unnamed;

/** Stand-in for Jetpack Compose's materializeModifier under the alias ModifierMaterializer (hands on to the canonical stand-in). */
public final class ModifierMaterializer {
    public static Modifier2 materialize(bw0 c, Object m) {
        // Composed elements are not expanded here, unlike Compose's materializeModifier.
        return Mods.then(m, null);
    }

    private ModifierMaterializer() {
    }
}
