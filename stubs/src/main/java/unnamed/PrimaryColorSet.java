package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode node factory/setter types under the alias PrimaryColorSet (NodeKey implements it). */
public interface PrimaryColorSet {
    NodeKey DEFAULT = NodeKey.SET_MODIFIER;
}
