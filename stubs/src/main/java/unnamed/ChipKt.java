package unnamed;

/** Stand-in for Jetpack Compose's DropdownMenu under the alias ChipKt (hands on to the canonical stand-in). */
public final class ChipKt {
    public static void dropdownMenu(boolean expanded, Object onDismiss, Object modifier, long offset, Object scroll, Object properties, Object shape, long color, float elevation, Object content, bw0 c, int changed) {
        // Offset, shape, colour and elevation are ignored.
        Material.dropdownMenu(c, expanded, onDismiss, modifier, content);
    }

    private ChipKt() {
    }
}
