package unnamed;

/** Stand-in for Jetpack Compose's PathBuilder under the alias PathNodeBuilder (see PathBuilder). */
public class PathNodeBuilder extends PathBuilder {
    public PathNodeBuilder() {
    }

    public PathNodeBuilder(int unused) {
    }
}
