package unnamed;

/** Stand-in for Jetpack Compose's PathFillType under the alias PathFillType (hands on to the canonical stand-in). */
public final class PathFillType {
    public static final int DEFAULT = 0;

    private PathFillType() {
    }
}
