package unnamed;

/** Stand-in for Jetpack Compose's updateChangedFlags under the alias ChangedFlags (hands on to the canonical stand-in). */
public final class ChangedFlags {
    /**
     * Returns flags unchanged, unlike Compose's updateChangedFlags.
     */
    public static int update(int flags) {
        return flags;
    }

    private ChangedFlags() {
    }
}
