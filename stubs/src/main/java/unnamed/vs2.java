package unnamed;

/** Stand-in for Jetpack Compose's size modifiers (renamed vs2): a fillMaxWidth, b fillMaxHeight, c fillMaxSize, e fillMaxWidth(m), f height, n width, j size, k size(w, h), h heightIn under the alias vs2 (hands on to the canonical stand-in). */
public final class vs2 {
    public static final FillModifier a = FillModifier.WIDTH, b = FillModifier.HEIGHT, c = FillModifier.SIZE;

    public static Modifier2 e(Object m) {
        return Mods.fillMaxWidth(m, 1f);
    }

    public static Modifier2 f(Object m, float height) {
        return Mods.height(m, height);
    }

    public static Modifier2 n(Object m, float width) {
        return Mods.width(m, width);
    }

    public static Modifier2 j(Object m, float size) {
        return Mods.size(m, size);
    }

    public static Modifier2 k(Object m, float width, float height) {
        return Mods.size(m, width, height);
    }

    public static Modifier2 h(Object m, float min, float max, int mask) {
        return Mods.heightIn(m, Mods.arg(mask, 0, min, Float.NaN), Mods.arg(mask, 1, max, Float.NaN));
    }

    private vs2() {
    }
}
