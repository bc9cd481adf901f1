package unnamed;

/** Stand-in for Jetpack Compose's clickable under the alias ClickableModifiers (hands on to the canonical stand-in). */
public final class ClickableModifiers {
    /**
     * The click label is ignored.
     */
    public static Modifier2 clickable(Object m, boolean enabled, Object label, Object onClick, int mask) {
        return Mods.clickable(m, Mods.arg(mask, 0, enabled, true), onClick);
    }

    private ClickableModifiers() {
    }
}
