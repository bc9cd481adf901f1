package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode node factory/setter types under the alias p40 (NodeKey implements it). */
public interface p40 {
}
