package unnamed;

/**
 * Stand-in for Jetpack Compose Material 3's Icon(imageVector, contentDescription, modifier, tint):
 * the compiled calls pass those four, the composer, the changed flags and the default mask
 * (bit 2 modifier, bit 3 tint, which defaults to the content colour).
 */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Object image, String contentDescription, Object modifier, long tint, bw0 c, int changed, int mask) {
        long color = (mask & 8) != 0 ? MaterialTheme.contentColor(c) : tint;
        Object mod = Mods.arg(mask, 2, modifier, EmptyModifier.INSTANCE);
        IconContent content = new IconContent(image, color, contentDescription);
        c.startReplaceGroup(-126890956);
        Layouts.emit(c, content, mod, content, null, null);
        c.endReplaceGroup();
    }

    /** A text button (TextButton(onClick, modifier, enabled, …) { content }) as the compiled code reaches it through this name. */
    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.TEXT, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void icon(Object image, String contentDescription, Object modifier, long tint, bw0 c, int changed, int mask) {
        Icon(image, contentDescription, modifier, tint, c, changed, mask);
    }
}
