package unnamed;

/** Stand-in for Jetpack Compose's LayoutCoordinates (NodeCoordinator) of a layout node. */
public class NodeCoordinator {
    public final LayoutNode node;

    public NodeCoordinator(LayoutNode node) {
        this.node = node;
    }

    /** Top-left in the root's coordinates, packed x in the high and y in the low 32 bits. */
    public final long positionInRoot() {
        int[] p = node.positionInRoot();
        // The integer pixel values are packed as they are, whereas Compose's Offset packs the
        // float bits of x and y, so this long cannot be read as an Offset.
        return (long) p[0] << 32 | p[1] & 0xffffffffL;
    }
}
