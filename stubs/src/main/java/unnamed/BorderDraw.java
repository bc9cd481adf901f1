package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Stand-in for Jetpack Compose's border modifier: strokes the shape's outline inside the layer. */
final class BorderDraw extends DrawElement {
    final float widthDp;
    final long color;
    final Shape shape;

    BorderDraw(float widthDp, long color, Shape shape) {
        this.widthDp = widthDp;
        this.color = color;
        this.shape = shape;
    }

    @Override
    void draw(Canvas canvas, int width, int height, MeasureScope scope) {
        // At least one pixel, but neither rounded up nor capped at half the smaller side as
        // Compose's border is.
        float stroke = Math.max(1f, scope.toPx(widthDp));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Colors.toArgb(color));
        Shape s = shape != null ? shape : RoundedCornerShape.RECTANGLE;
        Path path = s.outline(width - stroke, height - stroke, scope);
        canvas.save();
        canvas.translate(stroke / 2, stroke / 2);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderDraw && ((BorderDraw) o).widthDp == widthDp && ((BorderDraw) o).color == color
                && java.util.Objects.equals(((BorderDraw) o).shape, shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + Float.hashCode(widthDp);
    }
}
