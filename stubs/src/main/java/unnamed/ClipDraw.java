package unnamed;

import android.graphics.Canvas;

/** Stand-in for Jetpack Compose's clip modifier (and graphicsLayer alpha): clips, or fades, everything drawn after it in the node. */
final class ClipDraw extends DrawElement {
    final Shape shape;
    final float alpha;

    ClipDraw(Shape shape, float alpha) {
        this.shape = shape;
        this.alpha = alpha;
    }

    @Override
    void draw(Canvas canvas, int width, int height, MeasureScope scope) {
        if (shape != null) {
            canvas.clipPath(shape.outline(width, height, scope));
        }
        if (alpha < 1f) {
            canvas.saveLayerAlpha(0, 0, width, height, Math.round(alpha * 255));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClipDraw && java.util.Objects.equals(((ClipDraw) o).shape, shape) && ((ClipDraw) o).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alpha);
    }
}
