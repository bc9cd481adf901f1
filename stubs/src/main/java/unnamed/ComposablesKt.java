package unnamed;

/** Stand-in for Jetpack Compose's currentCompositeKeyHash under the alias ComposablesKt (hands on to the canonical stand-in). */
public final class ComposablesKt {
    public static int getCurrentCompositeKeyHash(bw0 c) {
        return Long.hashCode(c.compoundKeyHash);
    }

    private ComposablesKt() {
    }
}
