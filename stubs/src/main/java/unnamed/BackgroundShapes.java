package unnamed;

/** Stand-in for Jetpack Compose's RectangleShape. */
public final class BackgroundShapes {
    public static final Shape rectangle = RoundedCornerShape.RECTANGLE;

    private BackgroundShapes() {
    }
}
