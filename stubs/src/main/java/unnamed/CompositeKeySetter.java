package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode setter type under the alias CompositeKeySetter (NodeKey implements it). */
public interface CompositeKeySetter {
}
