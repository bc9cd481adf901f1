package unnamed;

/** Stands in for the layout node a modifier node is attached to: getNode().active says whether it is attached. */
public final class NodeOwner {
    public final Node node = new Node();

    public Node getNode() {
        return node;
    }

    public static final class Node {
        public boolean active;
    }
}
