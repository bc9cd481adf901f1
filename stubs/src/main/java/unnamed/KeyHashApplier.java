package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode node factory/setter types under the alias KeyHashApplier (NodeKey implements it). */
public interface KeyHashApplier {
}
