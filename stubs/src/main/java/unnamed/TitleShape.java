package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode node factory/setter types under the alias TitleShape (NodeKey implements it). */
public interface TitleShape {
    NodeKey DEFAULT = NodeKey.NO_OP;
}
