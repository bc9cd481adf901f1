package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode node factory/setter types under the alias x6 (NodeKey implements it). */
public interface x6 {
}
