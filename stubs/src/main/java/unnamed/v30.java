package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode.Companion (renamed v30): b constructor, d setModifier, e setCompositionLocalMap, f setMeasurePolicy, g setCompositeKeyHash, h key-hash reconcile under the alias v30 (hands on to the canonical stand-in). */
public final class v30 {
    public static final NodeKey b = NodeKey.CONSTRUCTOR, d = NodeKey.SET_MODIFIER, e = NodeKey.SET_LOCALS, f = NodeKey.SET_MEASURE_POLICY, g = NodeKey.SET_COMPOSITE_KEY_HASH, h = NodeKey.NO_OP;

    private v30() {
    }
}
