package unnamed;

/** Stand-in for Jetpack Compose's Button, OutlinedButton and TextButton under the alias Buttons (hands on to the canonical stand-in). */
public final class Buttons {
    public static void submitButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object a6, Object a7, Object content, bw0 c, int changed, int mask) {
        // a3 to a7 are never read, so styling passed through them has no effect, unlike Material's
        // Button, which applies the shape, colours, border and padding it is given.
        Material.button(c, Material.FILLED, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object a6, Object a7, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.FILLED, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object a6, Object a7, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.FILLED, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object a6, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.OUTLINED, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void primaryButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object a6, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.FILLED, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object a6, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.TEXT, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.TEXT, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void flatButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.TEXT, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.FILLED, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.FILLED, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    private Buttons() {
    }
}
