package unnamed;

/** Stand-in for Jetpack Compose's currentCompositeKeyHash under the alias ContentKt (hands on to the canonical stand-in). */
public final class ContentKt {
    public static int currentKeyHash(bw0 c) {
        return Long.hashCode(c.compoundKeyHash);
    }

    private ContentKt() {
    }
}
