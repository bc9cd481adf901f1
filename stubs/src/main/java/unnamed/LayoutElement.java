package unnamed;

/** Stand-in for Jetpack Compose's LayoutModifier: an element that measures the rest of the chain (inner) and sizes itself around it. */
public abstract class LayoutElement extends ModifierElement {
    /** Measures layer.next under derived constraints, then sets layer.width/height and layer.innerX/innerY. */
    abstract void measure(NodeLayer layer, long constraints, MeasureScope scope);
}
