package unnamed;

/** Stand-in for Jetpack Compose's rememberComposableLambda (renamed ht4) under the alias ht4 (hands on to the canonical stand-in). */
public final class ht4 {
    public static ComposableLambda b(int key, Object block, bw0 c) {
        return ComposableLambdas.remember(key, block, c);
    }

    private ht4() {
    }
}
