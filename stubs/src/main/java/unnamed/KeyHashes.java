package unnamed;

/** Stand-in for Jetpack Compose's currentCompositeKeyHash under the alias KeyHashes (hands on to the canonical stand-in). */
public final class KeyHashes {
    public static int current(bw0 c) {
        return Long.hashCode(c.compoundKeyHash);
    }

    private KeyHashes() {
    }
}
