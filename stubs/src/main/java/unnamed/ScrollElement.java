/*
 * Measures the content unbounded along the scroll axis, stores its overflow as the state's
 * maxValue, shifts it back by the clamped offset and puts a clip to the layer's own size first
 * among its decorations.
 */
package unnamed;

import android.graphics.Canvas;

/** Stand-in for Jetpack Compose's verticalScroll / horizontalScroll: measures the content unbounded along the axis, shows the part at the scroll offset. */
class ScrollElement extends LayoutElement {
    final ScrollState state;
    final boolean vertical;

    ScrollElement(ScrollState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    @Override
    void measure(NodeLayer layer, long c, MeasureScope s) {
        long inner = vertical
                ? ConstraintsHolder.create(ConstraintsHolder.minWidth(c), ConstraintsHolder.maxWidth(c), 0, ConstraintsHolder.INFINITY)
                : ConstraintsHolder.create(0, ConstraintsHolder.INFINITY, ConstraintsHolder.minHeight(c), ConstraintsHolder.maxHeight(c));
        layer.next.measure(inner);
        layer.width = ConstraintsHolder.constrainWidth(c, layer.next.width);
        layer.height = ConstraintsHolder.constrainHeight(c, layer.next.height);
        state.maxValue = Math.max(0, vertical ? layer.next.height - layer.height : layer.next.width - layer.width);
        if (state instanceof LazyListState) {
            ((LazyListState) state).viewport = vertical ? layer.height : layer.width;
        }
        int offset = Math.min(state.getValue(), state.maxValue);
        layer.innerX = vertical ? 0 : -offset;
        layer.innerY = vertical ? -offset : 0;
        if (layer.decorations.isEmpty() || !(layer.decorations.get(0) instanceof Clip)) {
            layer.decorations.add(0, new Clip());
        }
    }

    /** Clips the scrolled content to the viewport. */
    private static final class Clip extends DrawElement {
        @Override
        void draw(Canvas canvas, int width, int height, MeasureScope scope) {
            canvas.clipRect(0, 0, width, height);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScrollElement && ((ScrollElement) o).state == state && ((ScrollElement) o).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
