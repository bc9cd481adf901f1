package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode (its companion is read before the node is emitted) under the alias UiNode (hands on to the canonical stand-in). */
public final class UiNode {
    public static final UiNode companion = new UiNode();

    private UiNode() {
    }
}
