package unnamed;

/** Stand-in for Jetpack Compose's ImageVector under the alias VectorIcon (see v21). */
public class VectorIcon extends v21 {
    public VectorIcon(String name, float width, float height, float viewportWidth, float viewportHeight, VectorNode root, boolean mirrored) {
        super(name, width, height, viewportWidth, viewportHeight, root, mirrored);
    }
}
