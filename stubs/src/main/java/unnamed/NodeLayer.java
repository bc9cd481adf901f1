package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Jetpack Compose's NodeCoordinator: one layout step of a node. The outermost layer is
 * the node itself; each layout element starts a new inner layer; the last layer measures the
 * node's children with its measure policy. Draw, clip and pointer elements belong to the layer
 * they follow.
 */
public final class NodeLayer {
    final LayoutNode node;
    /** The layout element that measures this layer, or null for the content layer. */
    final LayoutElement element;
    final ArrayList<ModifierElement> decorations = new ArrayList<>();
    NodeLayer next;
    public int width;
    public int height;
    int innerX;
    int innerY;

    NodeLayer(LayoutNode node, LayoutElement element) {
        this.node = node;
        this.element = element;
    }

    /** Measures this layer (and the layers inside it). */
    public void measure(long constraints) {
        MeasureScope scope = node.scope();
        if (element != null) {
            element.measure(this, constraints, scope);
        } else {
            node.measureContent(this, constraints);
        }
    }

    /** Measures the next layer inward and takes its size, constrained, with no offset. */
    public void measureInner(long constraints, long outer) {
        next.measure(constraints);
        width = ConstraintsHolder.constrainWidth(outer, next.width);
        height = ConstraintsHolder.constrainHeight(outer, next.height);
        innerX = (width - next.width) / 2;
        innerY = (height - next.height) / 2;
    }
}
