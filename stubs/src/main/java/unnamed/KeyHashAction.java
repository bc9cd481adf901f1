package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode node factory/setter types under the alias KeyHashAction (NodeKey implements it). */
public interface KeyHashAction {
}
