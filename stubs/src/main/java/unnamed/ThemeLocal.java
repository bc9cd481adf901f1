package unnamed;

/** Stand-in for Jetpack Compose's CompositionLocal under the alias ThemeLocal (one link of the chain, see CompositionLocal). */
public class ThemeLocal extends gi0 {
    public ThemeLocal(Object defaultFactory, int kind) {
        super(defaultFactory, kind);
    }

    public ThemeLocal(Object defaultFactory) {
        super(defaultFactory, 0);
    }
}
