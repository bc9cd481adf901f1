package unnamed;

/** Stand-in for Jetpack Compose's DelegatableNode (a node of a modifier chain) under the renamed name ComposeNode: callers only type by it and cast to ModifierNodeBase. */
public interface ComposeNode {
}
