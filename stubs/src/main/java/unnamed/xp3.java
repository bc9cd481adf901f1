package unnamed;

/** Stand-in for Jetpack Compose's clickable (renamed xp3) under the alias xp3 (hands on to the canonical stand-in). */
public final class xp3 {
    public static Modifier2 b(Object m, boolean enabled, Object label, Object onClick, int mask) {
        // The label argument is ignored, unlike Compose's clickable.
        return Mods.clickable(m, Mods.arg(mask, 0, enabled, true), onClick);
    }

    private xp3() {
    }
}
