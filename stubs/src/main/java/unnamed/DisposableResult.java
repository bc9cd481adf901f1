package unnamed;

/** Stand-in for Jetpack Compose's DisposableEffectResult: what runs when the effect leaves the composition. */
public class DisposableResult {
    private final Object block;

    public DisposableResult(Object block) {
        this.block = block;
    }

    public void dispose() {
        Lambdas.run(block);
    }
}
