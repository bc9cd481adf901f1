package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme shapes local under the alias ShapeLocals (hands on to the canonical stand-in). */
public final class ShapeLocals {
    public static final CompositionKey local = MaterialTheme.SHAPES, current = MaterialTheme.SHAPES;

    private ShapeLocals() {
    }
}
