package unnamed;

/** Stand-in for Jetpack Compose's ImageVector.Builder under the alias u21 (see ImageVectorBuilder). */
public class u21 extends VectorBuilder {
    public u21(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror,
            int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public static void a(ImageVectorBuilder builder, java.util.List nodes, Object fill) {
        addPath(builder, nodes, fill);
    }

    /**
     * Repeatable here, while Compose's build() throws if the builder is reused.
     */
    public final v21 b() {
        return new v21(name, width, height, viewportWidth, viewportHeight, root, autoMirror);
    }
}
