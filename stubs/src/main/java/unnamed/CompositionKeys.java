package unnamed;

/** Stand-in for Jetpack Compose's currentCompositeKeyHash under the alias CompositionKeys. */
public final class CompositionKeys {
    private CompositionKeys() {
    }

    public static long compoundKeyHash(bw0 c) {
        return c.compoundKeyHash;
    }
}
