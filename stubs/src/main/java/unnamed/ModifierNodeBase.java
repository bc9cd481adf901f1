package unnamed;

/**
 * Stand-in for Jetpack Compose's Modifier.Node (one node of a modifier chain, created and updated by
 * a ModifierNodeElement such as MenuItemHolder) under the renamed name ModifierNodeBase. The Compose
 * stand-in does not run modifier nodes; this is the base type the node classes extend.
 */
public abstract class ModifierNodeBase implements ComposeNode {
}
