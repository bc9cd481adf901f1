/*
 * Pairs window bounds, stored as a RectBounds, with a display density; two metrics are equal only
 * when their classes match exactly and both values match.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
    public final RectBounds bounds;
    public final float density;

    public WindowMetrics(Rect rect, float density) {
        this(new RectBounds(rect), density);
    }

    public final Rect getBounds() {
        RectBounds rectBounds = this.bounds;
        rectBounds.getClass();
        // Builds a new Rect on each call, so a caller can change the result without touching the
        // stored bounds.
        return new Rect(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> otherClass = obj != null ? obj.getClass() : null;
        if (!WindowMetrics.class.equals(otherClass)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        // Density is compared with float !=, so two separate instances whose density is NaN are
        // never equal.
        if (!Intrinsics.areEqual(this.bounds, windowMetrics.bounds) || this.density != windowMetrics.density) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash combines the bounds hash times 31 with the density hash, the same two values that
        // equals compares.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowMetrics(_bounds=");
        sb.append(this.bounds);
        sb.append(", density=");
        return StringHelpers.appendFloatClose(sb, this.density, ')');
    }

    public WindowMetrics(RectBounds rectBounds, float density) {
        this.bounds = rectBounds;
        this.density = density;
    }
}
