package unnamed;

/** Stand-in for Jetpack Compose Material 3's ShapeTokens: the corner sizes of the default Shapes (4, 8, 12, 16 and 28dp). */
public final class ShapeTokens {
    public static final nj2 extraSmall = new nj2(4f);
    public static final nj2 small = new nj2(8f);
    public static final nj2 medium = new nj2(12f);
    public static final nj2 large = new nj2(16f);
    public static final nj2 extraLarge = new nj2(28f);

    private ShapeTokens() {
    }
}
