package unnamed;

/** Stand-in for Jetpack Compose's Button and TextButton (renamed op4) under the alias op4 (hands on to the canonical stand-in). */
public final class op4 {
    public static void b(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object a6, Object content, bw0 c, int changed, int mask) {
        // Drops a3 to a6, which Compose's Button would apply.
        Material.button(c, Material.FILLED, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    public static void c(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.TEXT, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    private op4() {
    }
}
