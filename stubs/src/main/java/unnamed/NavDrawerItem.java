package unnamed;

/** Stand-in for Jetpack Compose's TextButton under the alias NavDrawerItem (hands on to the canonical stand-in). */
public final class NavDrawerItem {
    public static void show(Object onClick, Object modifier, boolean enabled, Object a3, Object a4, Object a5, Object content, bw0 c, int changed, int mask) {
        Material.button(c, Material.TEXT, onClick, modifier, Mods.arg(mask, 2, enabled, true), content);
    }

    private NavDrawerItem() {
    }
}
