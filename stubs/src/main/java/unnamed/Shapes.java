package unnamed;

/** Stand-in for Jetpack Compose Material 3's Shapes under the alias Shapes, with the shape constants the app reads. */
public class Shapes extends bs2 {
    public static final nj2 rectangle = new nj2(0f);
    public static final nj2 primary = new nj2(12f);
    public static final nj2 secondary = new nj2(8f);
}
