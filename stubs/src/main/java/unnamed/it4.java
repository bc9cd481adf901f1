package unnamed;

/** Stand-in for Jetpack Compose's currentCompositeKeyHash (renamed it4) under the alias it4 (hands on to the canonical stand-in). */
public final class it4 {
    public static int b(bw0 c) {
        return Long.hashCode(c.compoundKeyHash);
    }

    private it4() {
    }
}
