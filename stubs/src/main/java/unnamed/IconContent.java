package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.List;

/** Stand-in for Jetpack Compose's Icon / vector painter node: draws a vector image's paths, scaled to the node's size, in the tint colour. */
public final class IconContent implements NodeContent, MeasurePolicy {
    final Object image;
    final long tint;
    final String description;

    public IconContent(Object image, long tint, String description) {
        this.image = image;
        this.tint = tint;
        this.description = description;
    }

    /** The icon's content description (what an accessibility service, or the launcher's tap, finds it by). */
    public String description() {
        return description;
    }

    @Override
    public Layoutable measure(MeasureScope scope, List measurables, long c) {
        float w = image instanceof v21 ? ((v21) image).width : image instanceof ImageVector ? ((ImageVector) image).width : 24f;
        float h = image instanceof v21 ? ((v21) image).height : image instanceof ImageVector ? ((ImageVector) image).height : 24f;
        int pw = ConstraintsHolder.constrainWidth(c, scope.roundToPx(w));
        int ph = ConstraintsHolder.constrainHeight(c, scope.roundToPx(h));
        return scope.layout(pw, ph, null, null);
    }

    @Override
    public void draw(Canvas canvas, LayoutNode node, int width, int height) {
        VectorNode root;
        float vw;
        float vh;
        if (image instanceof v21) {
            root = ((v21) image).root;
            vw = ((v21) image).viewportWidth;
            vh = ((v21) image).viewportHeight;
        } else if (image instanceof ImageVector) {
            root = ((ImageVector) image).root;
            vw = ((ImageVector) image).viewportWidth;
            vh = ((ImageVector) image).viewportHeight;
        } else {
            // An image that is neither vector kind draws nothing, whereas Compose's Icon also
            // draws ImageBitmap and Painter images.
            return;
        }
        // Paths are drawn unmirrored in every layout direction; Compose's vector painter flips an
        // autoMirror image when the layout is right to left.
        Matrix m = new Matrix();
        m.setScale(width / vw, height / vh);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < root.paths.size(); i++) {
            Path p = VectorNode.toPath(root.paths.get(i));
            p.transform(m);
            long color = Colors.isSpecified(tint) ? tint : root.fills.get(i);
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
