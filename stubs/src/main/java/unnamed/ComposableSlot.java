package unnamed;

/** Stand-in for Jetpack Compose's ComposableLambdaImpl under the alias ComposableSlot (the singleton content lambdas of a file); see ComposableLambda. */
public class ComposableSlot extends ComposableLambda {
    public ComposableSlot(int key, boolean tracked, Object block) {
        super(block, tracked, key);
    }
}
