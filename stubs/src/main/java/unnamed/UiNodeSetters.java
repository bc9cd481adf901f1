package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode.Companion under the alias UiNodeSetters (hands on to the canonical stand-in). */
public final class UiNodeSetters {
    public static final NodeKey constructor = NodeKey.CONSTRUCTOR, nodeFactory = NodeKey.CONSTRUCTOR, setMeasurePolicy = NodeKey.SET_MEASURE_POLICY, setLocalMap = NodeKey.SET_LOCALS, setKeyHash = NodeKey.SET_COMPOSITE_KEY_HASH, setModifier = NodeKey.SET_MODIFIER, applyKeyHash = NodeKey.NO_OP, nodeInitializer = NodeKey.NO_OP;

    private UiNodeSetters() {
    }
}
