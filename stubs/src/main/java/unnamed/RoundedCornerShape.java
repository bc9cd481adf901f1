package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stand-in for Jetpack Compose's RoundedCornerShape (and RectangleShape, CircleShape): corner
 * radii in dp, or in percent of the shorter side when percent is set.
 */
public class RoundedCornerShape implements Shape {
    public static final RoundedCornerShape RECTANGLE = new RoundedCornerShape(0f, 0f, 0f, 0f, false);
    public static final RoundedCornerShape CIRCLE = new RoundedCornerShape(50f, 50f, 50f, 50f, true);

    final float topStart;
    final float topEnd;
    final float bottomEnd;
    final float bottomStart;
    final boolean percent;

    public RoundedCornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    public RoundedCornerShape(float all) {
        this(all, all, all, all, false);
    }

    private float px(float v, float w, float h, Density d) {
        float r = percent ? Math.min(w, h) * v / 100f : d.toPx(v);
        return Math.min(r, Math.min(w, h) / 2f);
    }

    @Override
    public Path outline(float w, float h, Density d) {
        Path path = new Path();
        float a = px(topStart, w, h, d);
        float b = px(topEnd, w, h, d);
        float c = px(bottomEnd, w, h, d);
        float e = px(bottomStart, w, h, d);
        // Start corners always map to the left here. Compose's RoundedCornerShape swaps the start
        // and end corners under a right-to-left layout direction.
        path.addRoundRect(new RectF(0, 0, w, h), new float[] {a, a, b, b, c, c, e, e}, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornerShape)) {
            return false;
        }
        RoundedCornerShape s = (RoundedCornerShape) o;
        return s.topStart == topStart && s.topEnd == topEnd && s.bottomEnd == bottomEnd && s.bottomStart == bottomStart && s.percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(topStart) * 31 + Float.hashCode(bottomEnd);
    }
}
