package unnamed;

/**
 * Stand-in for Jetpack Compose's window-inset padding modifiers under the alias ContentColors:
 * the compose screen pads its scaffold for the system bars (colorOf) and for the keyboard
 * (modifierOf). The stand-in's window has no insets, so both only pass the modifier on.
 */
public final class ContentColors {
    private ContentColors() {
    }

    public static Modifier2 colorOf(Object m) {
        return Mods.noOp(m);
    }

    public static Modifier2 modifierOf(Object m) {
        return Mods.noOp(m);
    }
}
