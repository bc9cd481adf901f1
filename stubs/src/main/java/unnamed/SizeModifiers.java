package unnamed;

/** Stand-in for Jetpack Compose's size modifiers under the alias SizeModifiers (hands on to the canonical stand-in). */
public final class SizeModifiers {
    public static final FillModifier fillWidth = FillModifier.WIDTH, FILL_WIDTH = FillModifier.WIDTH, FILL_MAX_WIDTH = FillModifier.WIDTH, fillMaxWidth = FillModifier.WIDTH, fillRow = FillModifier.WIDTH, fillSize = FillModifier.SIZE;

    public static Modifier2 fillMaxWidth(Object m) {
        return Mods.fillMaxWidth(m, 1f);
    }

    public static Modifier2 fillWidth(Object m) {
        return Mods.fillMaxWidth(m, 1f);
    }

    public static Modifier2 fillMaxSize(Object m) {
        return Mods.fillMaxSize(m, 1f);
    }

    public static Modifier2 size(Object m, float size) {
        return Mods.size(m, size);
    }

    public static Modifier2 size(Object m, float width, float height) {
        return Mods.size(m, width, height);
    }

    public static Modifier2 width(Object m, float width) {
        return Mods.width(m, width);
    }

    public static Modifier2 height(Object m, float height) {
        return Mods.height(m, height);
    }

    public static Modifier2 heightIn(Object m, float min, float max, int mask) {
        return Mods.heightIn(m, Mods.arg(mask, 0, min, Float.NaN), Mods.arg(mask, 1, max, Float.NaN));
    }

    public static Modifier2 widthIn(Object m, float min, float max, int mask) {
        return Mods.widthIn(m, Mods.arg(mask, 0, min, Float.NaN), Mods.arg(mask, 1, max, Float.NaN));
    }

    private SizeModifiers() {
    }
}
