package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode node factory/setter types under the alias SurfaceColorSet (NodeKey implements it). */
public interface SurfaceColorSet {
    NodeKey DEFAULT = NodeKey.SET_COMPOSITE_KEY_HASH;
}
