package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode: its Companion's node factory and setters under the field names the node-emitting code reads (hands on to NodeKey, as Appliers does). */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final NodeKey constructor = NodeKey.CONSTRUCTOR;
    public static final NodeKey setMeasurePolicy = NodeKey.SET_MEASURE_POLICY;
    public static final NodeKey setLocalMap = NodeKey.SET_LOCALS;
    public static final NodeKey setKeyHash = NodeKey.SET_COMPOSITE_KEY_HASH;
    public static final NodeKey setModifier = NodeKey.SET_MODIFIER;
    public static final NodeKey initNode = NodeKey.NO_OP;

    private ComposeUiNode() {
    }
}
