package unnamed;

/** Stand-in for Jetpack Compose Material 3's Shapes (extra small to extra large rounded corners). Root of the aliases ShapeSet. */
public class ShapeScheme {
    public final RoundedCornerShape extraSmall = new RoundedCornerShape(4f);
    public final RoundedCornerShape small = new RoundedCornerShape(8f);
    public final RoundedCornerShape medium = new RoundedCornerShape(12f);
    public final RoundedCornerShape large = new RoundedCornerShape(16f);
    public final RoundedCornerShape extraLarge = new RoundedCornerShape(28f);
}
