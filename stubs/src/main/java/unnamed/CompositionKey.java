package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocal under the alias CompositionKey (one link of the chain, see CompositionLocal). */
public class CompositionKey extends ThemeLocal {
    public CompositionKey(Object defaultFactory, int kind) {
        super(defaultFactory, kind);
    }

    public CompositionKey(Object defaultFactory) {
        super(defaultFactory, 0);
    }
}
