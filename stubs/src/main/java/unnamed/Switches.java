package unnamed;

/** Stand-in for Jetpack Compose's Switch under the alias Switches (hands on to the canonical stand-in). */
public final class Switches {
    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, bw0 c, int changed, int mask) {
        // Colours are ignored here, unlike Compose's Switch, which applies them.
        Material.toggle(c, checked, onCheckedChange, modifier, Mods.arg(mask, 3, enabled, true));
    }

    private Switches() {
    }
}
