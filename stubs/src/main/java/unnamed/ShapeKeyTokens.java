package unnamed;

/** Stand-in for Jetpack Compose Material 3's ShapeKeyTokens: the named design tokens (compared by identity). */
public final class ShapeKeyTokens {
    public static final ShapeKeyTokens CornerExtraLarge = new ShapeKeyTokens("CornerExtraLarge");
    public static final ShapeKeyTokens CornerFull = new ShapeKeyTokens("CornerFull");

    public final String name;

    private ShapeKeyTokens(String name) {
        this.name = name;
    }
}
