package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocal under the alias LocalKey (one link of the chain, see CompositionLocal). */
public class LocalKey extends CompositionLocal {
    public LocalKey(Object defaultFactory, int kind) {
        super(defaultFactory, kind);
    }

    public LocalKey(Object defaultFactory) {
        super(defaultFactory, 0);
    }
}
