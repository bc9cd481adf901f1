package unnamed;

/** Stand-in for Jetpack Compose's updateChangedFlags under the alias NumberKt (hands on to the canonical stand-in). */
public final class NumberKt {
    public static int adjustFlags(int flags) {
        // The flags come back unchanged, whereas Compose's updateChangedFlags rewrites the changed
        // bits before they are passed on.
        return flags;
    }

    private NumberKt() {
    }
}
