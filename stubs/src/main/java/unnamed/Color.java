package unnamed;

/** Stand-in for Jetpack Compose's Color companion constants (Color.Black...) read without an import under the alias Color (hands on to the canonical stand-in). */
public final class Color {
    public static final long BLACK = Colors.BLACK, WHITE = Colors.WHITE, TRANSPARENT = Colors.TRANSPARENT;

    private Color() {
    }
}
