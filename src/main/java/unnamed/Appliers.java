/*
 * A singleton that exposes shared constants: default color sets, a title shape and NodeKey values.
 * Each NodeKey is published under several alias fields that hold the same object, so code that
 * reads any alias gets the identical key. The fields in one declaration are initialized in textual
 * order, which is why each alias can copy the first field.
 */
package unnamed;

public final class Appliers {
    public static final Appliers INSTANCE = new Appliers();
    public static final SurfaceColorSet surfaceColors = SurfaceColorSet.DEFAULT;
    public static final PrimaryColorSet primaryColors = PrimaryColorSet.DEFAULT;
    public static final NodeKey secondaryColors = NodeKey.SECONDARY;
    public static final NodeKey tertiaryColors = NodeKey.TERTIARY;
    public static final NodeKey iconSet = NodeKey.ICON;
    public static final NodeKey bodyTextStyle = NodeKey.BODY_TEXT;
    public static final TitleShape titleShape = TitleShape.DEFAULT;
    // ComposeUiNode.Companion members under the other names the node-emitting code reads.
    public static final NodeKey constructor = NodeKey.CONSTRUCTOR, factory = constructor, nodeFactory = constructor, NODE_FACTORY = constructor, b = constructor;
    public static final NodeKey setMeasurePolicy = NodeKey.SET_MEASURE_POLICY, setPolicy = setMeasurePolicy, policyUpdater = setMeasurePolicy, SET_MEASURE_POLICY = setMeasurePolicy, f = setMeasurePolicy;
    /**
     * Seven names here, setGroup among them, all resolve to NodeKey.SET_LOCALS.
     */
    public static final NodeKey setLocals = NodeKey.SET_LOCALS, setLocalMap = setLocals, setCompositionLocalMap = setLocals, setGroup = setLocals, localsUpdater = setLocals, SET_LOCALS = setLocals, e = setLocals;
    public static final NodeKey setCompositeKeyHash = NodeKey.SET_COMPOSITE_KEY_HASH, setKeyHash = setCompositeKeyHash, setHash = setCompositeKeyHash, keyHashUpdater = setCompositeKeyHash, SET_KEY_HASH = setCompositeKeyHash, g = setCompositeKeyHash;
    public static final NodeKey setModifier = NodeKey.SET_MODIFIER, modifierUpdater = setModifier, SET_MODIFIER = setModifier, d = setModifier;
    /**
     * applyKeyHash and its four aliases all hold NodeKey.NO_OP rather than a key of their own.
     */
    public static final NodeKey applyKeyHash = NodeKey.NO_OP, INIT = applyKeyHash, initNode = applyKeyHash, hashUpdater = applyKeyHash, onKeyHashChanged = applyKeyHash;
}
