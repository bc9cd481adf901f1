package unnamed;

/** Stand-in for Jetpack Compose Material 3's Shapes (extra small to extra large rounded corners). Root of the aliases ShapeSet. */
public class ShapeScheme {
    public final nj2 extraSmall;
    public final nj2 small;
    public final nj2 medium;
    public final nj2 large;
    public final nj2 extraLarge;

    public ShapeScheme() {
        this(ShapeTokens.extraSmall, ShapeTokens.small, ShapeTokens.medium, ShapeTokens.large, ShapeTokens.extraLarge);
    }

    public ShapeScheme(nj2 extraSmall, nj2 small, nj2 medium, nj2 large, nj2 extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
