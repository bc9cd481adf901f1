package unnamed;

/** Stand-in for Jetpack Compose's semantics (renamed lq2) under the alias lq2 (hands on to the canonical stand-in). */
public final class lq2 {
    public static Modifier2 a(Object m, boolean mergeDescendants, Object properties) {
        // Properties and merging are ignored in this stub, which adds no semantics, unlike
        // Compose's Modifier.semantics.
        return Mods.noOp(m);
    }

    private lq2() {
    }
}
