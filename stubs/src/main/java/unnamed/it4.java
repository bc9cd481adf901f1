package unnamed;

/** Stand-in for Jetpack Compose's currentCompositeKeyHash and rememberCompositionContext (renamed it4) under the alias it4 (hands on to the canonical stand-in). */
public final class it4 {
    public static int a(bw0 c) {
        return Long.hashCode(c.compoundKeyHash);
    }

    public static int b(bw0 c) {
        return Long.hashCode(c.compoundKeyHash);
    }

    public static CompositionContext c(bw0 c) {
        // Builds a new context on every call, unlike rememberCompositionContext, which remembers
        // one.
        return new CompositionContext(c.currentCompositionLocalMap());
    }

    private it4() {
    }
}
