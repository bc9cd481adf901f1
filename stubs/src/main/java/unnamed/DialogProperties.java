package unnamed;

/**
 * Stand-in for Jetpack Compose's DialogProperties(dismissOnBackPress, dismissOnClickOutside,
 * securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows) as the compiled call makes it:
 * the default mask, then usePlatformDefaultWidth and decorFitsSystemWindows.
 */
public final class DialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;

    /**
     * The mask is ignored and both dismiss flags are always true, while Compose lets the caller
     * set them.
     */
    public DialogProperties(int mask, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
    }
}
