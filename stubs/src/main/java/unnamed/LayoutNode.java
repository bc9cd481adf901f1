package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Jetpack Compose's LayoutNode: a node of the UI tree emitted by the composer, with
 * its measure policy, modifier, composition locals and children. Measuring runs the modifier
 * layers (NodeLayer) outside-in, the innermost measuring the children with the policy; drawing
 * paints each layer's background, border and clip, then the node's own content (text, icon),
 * then the children.
 */
public class LayoutNode extends MeasuredItem implements MeasurableItem, Constraints2 {
    Object measurePolicy = BoxPolicy.DEFAULT;
    Object modifier = EmptyModifier.INSTANCE;
    PersistentCompositionLocalMap locals = PersistentCompositionLocalMap.EMPTY;
    int compositeKeyHash;
    LayoutNode parent;
    final ArrayList<LayoutNode> children = new ArrayList<>();
    /** Own content drawn in the content box (text, icon, text field); null for plain layouts. */
    public NodeContent content;
    /** Set on the root node by its host. */
    ComposeOwner owner;
    int x;
    int y;
    NodeLayer outer;
    private ArrayList<NodeLayer> layers = new ArrayList<>();
    private ChildData childData;

    public LayoutNode() {
    }

    // ---- tree ----

    void setChildren(List<LayoutNode> list) {
        children.clear();
        children.addAll(list);
        for (LayoutNode child : list) {
            child.parent = this;
        }
    }

    public final List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final LayoutNode getParent() {
        return parent;
    }

    ComposeOwner owner() {
        LayoutNode n = this;
        while (n.parent != null) {
            n = n.parent;
        }
        return n.owner;
    }

    public final void setMeasurePolicy(Object policy) {
        this.measurePolicy = policy;
    }

    public final void setModifier(Object modifier) {
        this.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        this.outer = null;
        this.childData = null;
    }

    public final Object getModifier() {
        return modifier;
    }

    public final void setCompositionLocalMap(Object map) {
        if (map instanceof PersistentCompositionLocalMap) {
            this.locals = (PersistentCompositionLocalMap) map;
        }
    }

    public final void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    // ---- measuring ----

    MeasureScope scope() {
        return new NodeMeasureScope((Density) locals.read(PlatformLocals.DENSITY), (Theme) locals.read(PlatformLocals.LAYOUT_DIRECTION));
    }

    private NodeLayer layers() {
        if (outer == null) {
            layers.clear();
            NodeLayer current = null;
            NodeLayer first = null;
            ArrayList<ModifierElement> pending = new ArrayList<>();
            for (Object e : Modifier.elements((Modifier) modifier)) {
                if (e instanceof FocusRequester.Element) {
                    ((FocusRequester.Element) e).requester.node = this;
                }
                if (e instanceof LayoutElement) {
                    NodeLayer layer = new NodeLayer(this, (LayoutElement) e);
                    link(current, layer);
                    if (first == null) {
                        first = layer;
                    }
                    current = layer;
                    layer.decorations.addAll(pending);
                    pending.clear();
                } else if (e instanceof ModifierElement) {
                    pending.add((ModifierElement) e);
                }
            }
            NodeLayer content = new NodeLayer(this, null);
            content.decorations.addAll(pending);
            link(current, content);
            if (first == null) {
                first = content;
            }
            outer = first;
            for (NodeLayer l = first; l != null; l = l.next) {
                layers.add(l);
            }
        }
        return outer;
    }

    private static void link(NodeLayer from, NodeLayer to) {
        if (from != null) {
            from.next = to;
        }
    }

    /** Draw elements before the first layout element belong to the outer layer; move them there. */
    @Override
    public MeasuredItem measure(long constraints) {
        NodeLayer first = layers();
        first.measure(constraints);
        width = first.width;
        height = first.height;
        return this;
    }

    void measureContent(NodeLayer layer, long constraints) {
        MeasureScope scope = scope();
        Layoutable result = ((MeasurePolicy) measurePolicy).measure(scope, children, constraints);
        layer.width = ConstraintsHolder.constrainWidth(constraints, result.getWidth());
        layer.height = ConstraintsHolder.constrainHeight(constraints, result.getHeight());
        if (result instanceof LayoutResult) {
            ((LayoutResult) result).scope = new PlaceScope(layer.width, scope.getLayoutDirection());
        }
        result.refresh();
    }

    @Override
    void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Object getParentData() {
        if (childData == null) {
            ChildData data = new ChildData();
            for (Object e : Modifier.elements((Modifier) modifier)) {
                if (e instanceof ParentDataElement) {
                    ((ParentDataElement) e).apply(data);
                }
            }
            childData = data;
        }
        return childData;
    }

    /**
     * Min and max intrinsics here run one and the same measurement, so they always agree; Compose
     * asks the measure policy's separate min and max intrinsic methods, which can differ.
     */
    @Override
    public int minIntrinsicWidth(int height) {
        return intrinsic(true, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return intrinsic(true, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return intrinsic(false, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return intrinsic(false, width);
    }

    /** Intrinsic size: measured with the other dimension fixed and this one unbounded. */
    private int intrinsic(boolean wantWidth, int other) {
        // Unlike Compose, whose intrinsic queries leave measured sizes alone, this runs a real
        // measure pass. Only the node's width and height are restored, while its layers and
        // children keep the sizes from the unbounded pass until the next measure.
        int saveW = width;
        int saveH = height;
        int bound = other == Integer.MAX_VALUE ? ConstraintsHolder.INFINITY : other;
        long c = wantWidth ? ConstraintsHolder.create(0, ConstraintsHolder.INFINITY, 0, bound)
                : ConstraintsHolder.create(0, bound, 0, ConstraintsHolder.INFINITY);
        measure(c);
        int result = wantWidth ? width : height;
        width = saveW;
        height = saveH;
        return result;
    }

    // ---- geometry for drawing, hit testing and tests ----

    /** Left/top of this node in the root's coordinates. */
    public final int[] positionInRoot() {
        int ax = 0;
        int ay = 0;
        for (LayoutNode n = this; n != null; n = n.parent) {
            ax += n.x;
            ay += n.y;
            if (n.parent != null) {
                NodeLayer l = n.parent.outer;
                for (; l != null; l = l.next) {
                    ax += l.innerX;
                    ay += l.innerY;
                }
            }
        }
        return new int[] {ax, ay};
    }

    /** Draws this node and its children; the canvas origin is the parent's content box. */
    void draw(Canvas canvas) {
        if (outer == null) {
            return;
        }
        MeasureScope scope = scope();
        canvas.save();
        canvas.translate(x, y);
        for (NodeLayer l = outer; l != null; l = l.next) {
            for (ModifierElement e : l.decorations) {
                if (e instanceof DrawElement) {
                    ((DrawElement) e).draw(canvas, l.width, l.height, scope);
                }
            }
            if (l.next != null) {
                canvas.translate(l.innerX, l.innerY);
            } else {
                if (content != null) {
                    content.draw(canvas, this, l.width, l.height);
                }
                for (LayoutNode child : children) {
                    child.draw(canvas);
                }
            }
        }
        canvas.restore();
    }

    /** The topmost pointer handler element at (px, py) in the parent's content coordinates, with its node. */
    Object[] hitTest(float px, float py) {
        // Only one handler receives the hit: the topmost child that is hit, else the node's
        // content, else the innermost pointer element of a layer containing the point. Compose
        // instead passes the event to every pointer input modifier along the hit path.
        if (outer == null) {
            return null;
        }
        float lx = px - x;
        float ly = py - y;
        ArrayList<Object[]> candidates = new ArrayList<>();
        for (NodeLayer l = outer; l != null; l = l.next) {
            if (lx < 0 || ly < 0 || lx >= l.width || ly >= l.height) {
                break;
            }
            for (ModifierElement e : l.decorations) {
                if (e instanceof PointerElement) {
                    candidates.add(new Object[] {e, this, lx, ly});
                }
            }
            if (l.next != null) {
                lx -= l.innerX;
                ly -= l.innerY;
            } else {
                for (int i = children.size() - 1; i >= 0; i--) {
                    Object[] hit = children.get(i).hitTest(lx, ly);
                    if (hit != null) {
                        return hit;
                    }
                }
                if (content instanceof PointerElement) {
                    return new Object[] {content, this, lx, ly};
                }
            }
        }
        return candidates.isEmpty() ? null : candidates.get(candidates.size() - 1);
    }
}
