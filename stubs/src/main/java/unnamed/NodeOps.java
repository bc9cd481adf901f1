package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode.Companion under the alias NodeOps (hands on to the canonical stand-in). */
public final class NodeOps {
    public static final NodeKey constructor = NodeKey.CONSTRUCTOR, setMeasurePolicy = NodeKey.SET_MEASURE_POLICY, setLocals = NodeKey.SET_LOCALS, setKeyHash = NodeKey.SET_COMPOSITE_KEY_HASH, setModifier = NodeKey.SET_MODIFIER, syncKeyHash = NodeKey.NO_OP;

    private NodeOps() {
    }
}
