package unnamed;

/** Stand-in for Jetpack Compose Material 3's Shapes under the obfuscated alias bs2; c is the medium shape (cards). */
public class bs2 extends ShapeSet {
    public final nj2 c = medium;
}
