package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme shapes local under the alias ShapesLocal (hands on to the canonical stand-in). */
public final class ShapesLocal {
    public static final CompositionKey local = MaterialTheme.SHAPES;

    private ShapesLocal() {
    }
}
