/*
 * Fixes each chosen bounded axis to fraction of its max, clamped to the incoming range; max 300 at
 * fraction 0.5 gives exactly 150.
 */
package unnamed;

/** Stand-in for Jetpack Compose's FillElement (fillMaxWidth/Height/Size): fills fraction of the incoming max in the given directions. */
public class FillElement extends LayoutElement {
    final boolean horizontal;
    final boolean vertical;
    final float fraction;

    public FillElement(boolean horizontal, boolean vertical, float fraction) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.fraction = fraction;
    }

    @Override
    void measure(NodeLayer layer, long c, MeasureScope s) {
        int minW = ConstraintsHolder.minWidth(c);
        int maxW = ConstraintsHolder.maxWidth(c);
        int minH = ConstraintsHolder.minHeight(c);
        int maxH = ConstraintsHolder.maxHeight(c);
        if (horizontal && maxW != ConstraintsHolder.INFINITY) {
            int w = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
            minW = w;
            maxW = w;
        }
        if (vertical && maxH != ConstraintsHolder.INFINITY) {
            int h = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
            minH = h;
            maxH = h;
        }
        layer.measureInner(ConstraintsHolder.create(minW, maxW, minH, maxH), c);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillElement && ((FillElement) o).horizontal == horizontal && ((FillElement) o).vertical == vertical
                && ((FillElement) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return (horizontal ? 1 : 0) + (vertical ? 2 : 0) + 4 * Float.hashCode(fraction);
    }
}
