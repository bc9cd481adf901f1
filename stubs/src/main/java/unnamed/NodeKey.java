package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's ComposeUiNode.Companion members: the node constructor and the
 * setters the emission protocol applies to a new or reused node (measure policy, locals,
 * compound key hash, modifier, key-hash reconcile). One class for every alias type the compiled
 * code gives them; kind says which operation an instance is.
 */
public final class NodeKey extends kotlin.jvm.internal.Lambda implements Function0, Function2, NodeSetter, nc, x6, PropertySetter,
        KeyHashSetter, NodeAction, KeyHashAction, KeyHashApplier, NodeInitializer, NodeFactory, p40, Constructor, SurfaceColorSet,
        PrimaryColorSet, TitleShape, Defaults2, NodeUpdater, CompositeKeySetter {
    static final int CONSTRUCTOR_KIND = 0;
    static final int POLICY_KIND = 1;
    static final int LOCALS_KIND = 2;
    static final int KEY_HASH_KIND = 3;
    static final int MODIFIER_KIND = 4;
    static final int NO_OP_KIND = 5;
    static final int CONTENT_KIND = 6;

    public static final NodeKey CONSTRUCTOR = new NodeKey(CONSTRUCTOR_KIND);
    public static final NodeKey SET_MEASURE_POLICY = new NodeKey(POLICY_KIND);
    public static final NodeKey SET_LOCALS = new NodeKey(LOCALS_KIND);
    public static final NodeKey SET_COMPOSITE_KEY_HASH = new NodeKey(KEY_HASH_KIND);
    public static final NodeKey SET_MODIFIER = new NodeKey(MODIFIER_KIND);
    public static final NodeKey NO_OP = new NodeKey(NO_OP_KIND);
    /** Sets the node's own drawn content (text, icon, text field), which also measures it. */
    public static final NodeKey SET_CONTENT = new NodeKey(CONTENT_KIND);
    /** Names the present Appliers file gives them. */
    public static final NodeKey SECONDARY = SET_LOCALS;
    public static final NodeKey TERTIARY = SET_MEASURE_POLICY;
    public static final NodeKey ICON = NO_OP;
    public static final NodeKey BODY_TEXT = CONSTRUCTOR;

    final int kind;

    private NodeKey(int kind) {
        super(kind == CONSTRUCTOR_KIND ? 0 : 2);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LayoutNode();
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode n = (LayoutNode) node;
        switch (kind) {
            case POLICY_KIND:
                n.setMeasurePolicy(value);
                break;
            case LOCALS_KIND:
                n.setCompositionLocalMap(value);
                break;
            case KEY_HASH_KIND:
                n.setCompositeKeyHash(((Number) value).intValue());
                break;
            case MODIFIER_KIND:
                n.setModifier(value);
                break;
            case CONTENT_KIND:
                n.content = (NodeContent) value;
                if (value instanceof MeasurePolicy) {
                    n.setMeasurePolicy(value);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
