package unnamed;

/** Stand-in for Jetpack Compose's rememberScrollState and verticalScroll under the alias ModifierKt (hands on to the canonical stand-in). */
public final class ModifierKt {
    private ModifierKt() {
    }

    public static ScrollState rememberScroll(bw0 c) {
        return Remember.scrollState(c);
    }

    public static Modifier2 scroll(Object m, Object state, boolean enabled) {
        // enabled is ignored; Compose's verticalScroll stops user scrolling when it is false.
        return Mods.verticalScroll(m, state);
    }
}
