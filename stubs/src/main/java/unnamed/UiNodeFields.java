package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode.Companion under the alias UiNodeFields (hands on to the canonical stand-in). */
public final class UiNodeFields {
    public static final NodeKey CONSTRUCTOR = NodeKey.CONSTRUCTOR, SET_MEASURE_POLICY = NodeKey.SET_MEASURE_POLICY, SET_LOCALS = NodeKey.SET_LOCALS, SET_KEY_HASH = NodeKey.SET_COMPOSITE_KEY_HASH, SET_MODIFIER = NodeKey.SET_MODIFIER, ATTACH_CHECK = NodeKey.NO_OP;

    private UiNodeFields() {
    }
}
