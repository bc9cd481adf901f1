package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.List;

/** Stand-in for Jetpack Compose's Icon / vector painter node: draws a vector image's paths, scaled to the node's size, in the tint colour. */
public final class IconContent implements NodeContent, MeasurePolicy {
    final v21 image;
    final long tint;
    final String description;

    public IconContent(v21 image, long tint, String description) {
        this.image = image;
        this.tint = tint;
        this.description = description;
    }

    @Override
    public Layoutable measure(MeasureScope scope, List measurables, long c) {
        float w = image != null ? image.width : 24f;
        float h = image != null ? image.height : 24f;
        int pw = ConstraintsHolder.constrainWidth(c, scope.roundToPx(w));
        int ph = ConstraintsHolder.constrainHeight(c, scope.roundToPx(h));
        return scope.layout(pw, ph, null, null);
    }

    @Override
    public void draw(Canvas canvas, LayoutNode node, int width, int height) {
        if (image == null) {
            return;
        }
        Matrix m = new Matrix();
        m.setScale(width / image.viewportWidth, height / image.viewportHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < image.root.paths.size(); i++) {
            Path p = VectorNode.toPath(image.root.paths.get(i));
            p.transform(m);
            long color = Colors.isSpecified(tint) ? tint : image.root.fills.get(i);
            paint.setColor(Colors.toArgb(color));
            canvas.drawPath(p, paint);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IconContent && ((IconContent) o).image == image && ((IconContent) o).tint == tint
                && java.util.Objects.equals(((IconContent) o).description, description);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(image) * 31 + Long.hashCode(tint);
    }
}
