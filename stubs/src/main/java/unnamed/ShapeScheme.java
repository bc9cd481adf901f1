package unnamed;

/** Stand-in for Jetpack Compose Material 3's Shapes (extra small to extra large rounded corners). Root of the aliases ShapeSet. */
public class ShapeScheme {
    public final nj2 extraSmall = new nj2(4f);
    public final nj2 small = new nj2(8f);
    public final nj2 medium = new nj2(12f);
    public final nj2 large = new nj2(16f);
    public final nj2 extraLarge = new nj2(28f);
}
