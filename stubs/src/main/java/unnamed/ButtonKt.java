package unnamed;

/** Stand-in for Jetpack Compose's IconButton under the alias ButtonKt (hands on to the canonical stand-in). */
public final class ButtonKt {
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object content, bw0 c, int changed, int mask) {
        Material.iconButton(c, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    private ButtonKt() {
    }
}
