package unnamed;

/**
 * Stand-in for Jetpack Compose's vector PathNode (renamed PathNode; obfuscated l72): the base of
 * the path commands (HorizontalTo, ArcToSegment); each passes its kind flags to this constructor.
 */
public abstract class PathNode {
    public final int kind;

    public PathNode(int kind) {
        this.kind = kind;
    }
}
