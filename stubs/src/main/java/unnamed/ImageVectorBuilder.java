package unnamed;

/**
 * Stand-in for Jetpack Compose's ImageVector.Builder: collects filled paths and builds the image.
 * Root of the chain ImageVectorBuilder > VectorIconBuilder > VectorBuilder > u21 (a = addPath,
 * b = build).
 */
public class ImageVectorBuilder {
    final String name;
    final float width;
    final float height;
    final float viewportWidth;
    final float viewportHeight;
    final boolean autoMirror;
    final VectorNode root = new VectorNode();

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int mask) {
        // tint and blendMode are dropped, so the built icon has no tint of its own; Compose's
        // ImageVector.Builder keeps them and the painter applies them.
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
    }

    /** addPath(nodes, fill) with the other path attributes defaulted. */
    public static void addPath(ImageVectorBuilder builder, java.util.List nodes, Object fill) {
        builder.root.add(nodes, fill);
    }

    public final VectorIcon build() {
        return new VectorIcon(name, width, height, viewportWidth, viewportHeight, root, autoMirror);
    }
}
