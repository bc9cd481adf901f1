package unnamed;

/** Stand-in for Jetpack Compose Material 3's Shapes under the alias ShapeSet (see ShapeScheme). */
public class ShapeSet extends ColorSetRef {
}
