package unnamed;

/** Stand-in for Jetpack Compose Material 3's LocalShapes (renamed cs2). */
public final class cs2 {
    public static final CompositionKey a = MaterialTheme.SHAPES;

    private cs2() {
    }
}
