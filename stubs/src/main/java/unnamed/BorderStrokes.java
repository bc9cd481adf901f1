package unnamed;

/** Stand-in for Jetpack Compose's BorderStroke under the alias BorderStrokes (hands on to the canonical stand-in). */
public final class BorderStrokes {
    public static BorderStroke create(float width, long color) {
        return new BorderStroke(width, color);
    }

    private BorderStrokes() {
    }
}
