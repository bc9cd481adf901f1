package unnamed;

/** Stand-in for Jetpack Compose's materializeModifier under the alias ComposedModifierKt (hands on to the canonical stand-in). */
public final class ComposedModifierKt {
    public static Modifier2 materialize(bw0 c, Object m) {
        // The composer c is ignored; Compose's materializeModifier uses it to expand composed
        // elements.
        return Mods.then(m, null);
    }

    private ComposedModifierKt() {
    }
}
