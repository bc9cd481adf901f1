package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode node factory/setter types under the alias NodeFactory (NodeKey implements it). */
public interface NodeFactory {
}
