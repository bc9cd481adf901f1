package unnamed;

/** Stand-in for Jetpack Compose's RectangleShapeKt (renamed fb4): a is RectangleShape. */
public final class fb4 {
    public static final RoundedCornerShape a = RoundedCornerShape.RECTANGLE;

    private fb4() {
    }
}
