package unnamed;

/** Stand-in for Jetpack Compose's padding and size modifiers under the alias PaddingKt (hands on to the canonical stand-in). */
public final class PaddingKt {
    public static final EmptyModifier base = EmptyModifier.INSTANCE, MODIFIER = EmptyModifier.INSTANCE;

    public static final FillModifier fillMaxSize = FillModifier.SIZE, FULL_WIDTH = FillModifier.WIDTH, fillWidth = FillModifier.WIDTH;

    public static Modifier2 padding(Object m, float all) {
        return Mods.padding(m, all);
    }

    public static Modifier2 size(Object m, float size) {
        return Mods.size(m, size);
    }

    public static Modifier2 height(Object m, float height) {
        return Mods.height(m, height);
    }

    public static Modifier2 width(Object m, float width) {
        return Mods.width(m, width);
    }

    /**
     * Ignores mask, whereas Compose's padding$default sets each argument the mask marks to its 0
     * dp default.
     */
    public static Modifier2 padding$default(Object m, float horizontal, float vertical, int mask) {
        return Mods.padding(m, horizontal, vertical);
    }

    private PaddingKt() {
    }
}
