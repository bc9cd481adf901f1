package unnamed;

/** Stand-in for Jetpack Compose's BorderStroke(width, color) factory under the alias Strokes. */
public final class Strokes {
    private Strokes() {
    }

    public static Stroke stroke(float width, long color) {
        return new Stroke(width, color);
    }
}
