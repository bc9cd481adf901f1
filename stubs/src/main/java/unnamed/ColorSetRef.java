package unnamed;

/** Stand-in for Jetpack Compose Material 3's Shapes under the alias ColorSetRef (see ShapeScheme); shape is the medium one the code reads through it. */
public class ColorSetRef extends ShapeScheme {
    public final nj2 shape = medium;

    public ColorSetRef() {
    }

    public ColorSetRef(nj2 extraSmall, nj2 small, nj2 medium, nj2 large, nj2 extraLarge) {
        super(extraSmall, small, medium, large, extraLarge);
    }
}
