package unnamed;

/** Stand-in for Jetpack Compose's ImageVector under the alias VectorIcon: what ImageVectorBuilder.build makes. */
public class VectorIcon extends ImageVector {
    public VectorIcon(String name, float width, float height, float viewportWidth, float viewportHeight, VectorNode root, boolean mirrored) {
        super(name, width, height, viewportWidth, viewportHeight, root, Colors.UNSPECIFIED, 5, mirrored);
    }
}
