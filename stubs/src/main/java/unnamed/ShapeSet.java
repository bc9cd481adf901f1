package unnamed;

/** Stand-in for Jetpack Compose Material 3's Shapes under the alias ShapeSet (see ShapeScheme). */
public class ShapeSet extends ColorSetRef {
    public ShapeSet() {
    }

    public ShapeSet(nj2 extraSmall, nj2 small, nj2 medium, nj2 large, nj2 extraLarge) {
        super(extraSmall, small, medium, large, extraLarge);
    }
}
