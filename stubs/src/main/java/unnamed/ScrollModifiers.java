package unnamed;

/** Stand-in for Jetpack Compose's scroll modifiers under the alias ScrollModifiers (hands on to the canonical stand-in). */
public final class ScrollModifiers {
    public static ScrollState rememberScroll(bw0 c) {
        return Remember.scrollState(c);
    }

    public static Modifier2 verticalScroll(Object m, Object state, boolean enabled) {
        // enabled is dropped; Compose turns off gesture scrolling when false.
        return Mods.verticalScroll(m, state);
    }

    private ScrollModifiers() {
    }
}
