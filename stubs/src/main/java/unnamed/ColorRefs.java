package unnamed;

/** Stand-in for Jetpack Compose Material 3's LocalShapes under the alias ColorRefs. */
public final class ColorRefs {
    public static final CompositionKey local = MaterialTheme.SHAPES;

    private ColorRefs() {
    }
}
