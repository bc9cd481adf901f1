package unnamed;

/** Stand-in for Jetpack Compose's clickable under the alias ClickModifiers (hands on to the canonical stand-in). */
public final class ClickModifiers {
    public static Modifier2 clickable(Object m, Object onClick) {
        return Mods.clickable(m, true, onClick);
    }

    private ClickModifiers() {
    }
}
