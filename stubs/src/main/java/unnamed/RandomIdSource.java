package unnamed;

/** Stand-in for Jetpack Compose's updateChangedFlags under the alias RandomIdSource (hands on to the canonical stand-in). */
public final class RandomIdSource {
    public static int next(int flags) {
        return flags;
    }

    public static int nextId(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        // This stub returns flags unchanged, unlike Compose's updateChangedFlags, which rewrites
        // the parameter bits.
        return flags;
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    private RandomIdSource() {
    }
}
