package unnamed;

/** Stand-in for Jetpack Compose's PathBuilder under the alias PathSpec (see PathBuilder). */
public class PathSpec extends PathNodeBuilder {
    public PathSpec() {
    }

    public PathSpec(int unused) {
    }

    /** A path starting with moveTo(x, y). */
    public static PathSpec startAt(float x, float y) {
        PathSpec p = new PathSpec();
        p.moveTo(x, y);
        return p;
    }
}
