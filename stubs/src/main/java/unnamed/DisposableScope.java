package unnamed;

/** Stand-in for Jetpack Compose's DisposableEffectScope: onDispose(block) makes the result run at disposal. */
public class DisposableScope {
    public static final DisposableScope INSTANCE = new DisposableScope();

    public final DisposableResult onDispose(Object block) {
        return new DisposableResult(block);
    }
}
