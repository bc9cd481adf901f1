package unnamed;

/** Stand-in for Jetpack Compose's updateChangedFlags (renamed y75) under the alias y75 (hands on to the canonical stand-in). */
public final class y75 {
    public static int a(int flags) {
        // Returns flags unchanged, unlike Compose's updateChangedFlags.
        return flags;
    }

    private y75() {
    }
}
