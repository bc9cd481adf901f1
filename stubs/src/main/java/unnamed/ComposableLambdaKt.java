package unnamed;

/** Stand-in for Jetpack Compose's rememberComposableLambda under the alias ComposableLambdaKt (hands on to the canonical stand-in). */
public final class ComposableLambdaKt {
    public static ComposableLambda rememberComposableLambda(int key, Object block, bw0 c) {
        // There is no tracked argument here; the lambda always comes out tracked.
        return ComposableLambdas.remember(key, block, c);
    }

    private ComposableLambdaKt() {
    }
}
