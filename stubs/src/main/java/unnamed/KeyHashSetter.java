package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode node factory/setter types under the alias KeyHashSetter (NodeKey implements it). */
public interface KeyHashSetter {
}
