package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.util.List;

/**
 * Stand-in for Jetpack Compose's Image node (a BitmapPainter in a layout): takes the bitmap's size
 * within the constraints and draws it fitted (ContentScale.Fit), cropped to fill (Crop) or
 * stretched (FillBounds), centred.
 */
public final class ImageContent implements NodeContent, MeasurePolicy {
    final Bitmap bitmap;
    final int scale;
    /**
     * Stored but never read: Compose's Image puts a non-null description into the node's semantics
     * with the Image role, while this stub exposes it nowhere.
     */
    final String description;

    public ImageContent(Bitmap bitmap, int scale, String description) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.description = description;
    }

    @Override
    public Layoutable measure(MeasureScope scope, List measurables, long c) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int maxW = ConstraintsHolder.maxWidth(c);
        int maxH = ConstraintsHolder.maxHeight(c);
        int w = bw;
        int h = bh;
        // Keep the aspect ratio while fitting the bitmap's own size into the bounds.
        if (maxW != ConstraintsHolder.INFINITY && w > maxW) {
            h = Math.round(h * (maxW / (float) w));
            w = maxW;
        }
        if (maxH != ConstraintsHolder.INFINITY && h > maxH) {
            w = Math.round(w * (maxH / (float) h));
            h = maxH;
        }
        return scope.layout(ConstraintsHolder.constrainWidth(c, w), ConstraintsHolder.constrainHeight(c, h), null, null);
    }

    @Override
    public void draw(Canvas canvas, LayoutNode node, int width, int height) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        if (bw == 0 || bh == 0 || width == 0 || height == 0) {
            return;
        }
        RectF dst;
        if (scale == ContentScales.FILL_BOUNDS) {
            dst = new RectF(0, 0, width, height);
        } else {
            float sx = width / (float) bw;
            float sy = height / (float) bh;
            float s = scale == ContentScales.CROP ? Math.max(sx, sy) : Math.min(sx, sy);
            float dw = bw * s;
            float dh = bh * s;
            dst = new RectF((width - dw) / 2f, (height - dh) / 2f, (width + dw) / 2f, (height + dh) / 2f);
        }
        canvas.save();
        canvas.clipRect(0, 0, width, height);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bw, bh), dst, new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.restore();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageContent && ((ImageContent) o).bitmap == bitmap && ((ImageContent) o).scale == scale;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(bitmap) * 31 + scale;
    }
}
