package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocal under the alias gi0 (one link of the chain, see CompositionLocal). */
public class gi0 extends LocalKey {
    public gi0(Object defaultFactory, int kind) {
        super(defaultFactory, kind);
    }

    public gi0(Object defaultFactory) {
        super(defaultFactory, 0);
    }
}
