package unnamed;

/** Stand-in for Jetpack Compose's SmallFloatingActionButton under the alias FabButtons (hands on to the canonical stand-in). */
public final class FabButtons {
    public static void smallFab(Object onClick, Object modifier, Object shape, long containerColor, long contentColor, Object content, bw0 c, int changed) {
        // Ignores shape and contentColor, unlike Compose; the corners are always 12 dp here.
        Material.iconButton(c, onClick, Mods.background(Mods.then(modifier, null), containerColor, new RoundedCornerShape(12f)), true, content);
    }

    private FabButtons() {
    }
}
