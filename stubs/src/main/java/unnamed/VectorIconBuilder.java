package unnamed;

/** Stand-in for Jetpack Compose's ImageVector.Builder under the alias VectorIconBuilder (see ImageVectorBuilder). */
public class VectorIconBuilder extends ImageVectorBuilder {
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror,
            int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }
}
