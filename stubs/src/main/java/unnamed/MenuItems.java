package unnamed;

/** Stand-in for Jetpack Compose's DropdownMenuItem under the alias MenuItems (hands on to the canonical stand-in). */
public final class MenuItems {
    public static void item(Object text, Object onClick, Object modifier, Object leading, boolean enabled, Object trailing, Object colors, bw0 c, int changed, int mask) {
        // colors is ignored; mask bit 4 selects enabled's Compose default of true.
        Material.menuItem(c, text, onClick, modifier, leading, trailing, Mods.arg(mask, 4, enabled, true));
    }

    private MenuItems() {
    }
}
