package unnamed;

/** Stand-in for Jetpack Compose's TraversableNode under the renamed name PrefetchNode: a modifier node that traversal finds by its key. */
public interface PrefetchNode extends ComposeNode {
    Object getKey();
}
