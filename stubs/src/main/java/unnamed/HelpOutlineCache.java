package unnamed;

/** Stand-in for Jetpack Compose's Material icon cache of Icons.Rounded.HelpOutline (renamed HelpOutlineCache): the icon, built on first use. */
public final class HelpOutlineCache {
    public static VectorIcon cachedIcon;

    private HelpOutlineCache() {
    }
}
