package unnamed;

/** Stand-in for Jetpack Compose's ImageVector (renamed v21): name, default size in dp, viewport, and the filled paths. */
public class v21 {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorNode root;
    public final boolean mirrored;

    public v21(String name, float width, float height, float viewportWidth, float viewportHeight, VectorNode root, boolean mirrored) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.mirrored = mirrored;
    }
}
