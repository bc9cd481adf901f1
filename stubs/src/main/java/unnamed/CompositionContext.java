package unnamed;

/** Stand-in for Jetpack Compose's CompositionContext: the parent a nested composition inherits its composition locals from. */
public class CompositionContext {
    final PersistentCompositionLocalMap locals;

    CompositionContext(PersistentCompositionLocalMap locals) {
        this.locals = locals;
    }
}
