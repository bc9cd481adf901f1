package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for Jetpack Compose's background modifier: fills the layer with a colour in a shape. */
final class BackgroundDraw extends DrawElement {
    /**
     * Compose's background also takes a Brush and an alpha; this stub keeps only a colour and an
     * optional shape.
     */
    final long color;
    final Shape shape;

    BackgroundDraw(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    void draw(Canvas canvas, int width, int height, MeasureScope scope) {
        if (!Colors.isSpecified(color)) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Colors.toArgb(color));
        if (shape == null) {
            canvas.drawRect(0, 0, width, height, paint);
        } else {
            canvas.drawPath(shape.outline(width, height, scope), paint);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundDraw && ((BackgroundDraw) o).color == color && java.util.Objects.equals(((BackgroundDraw) o).shape, shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
