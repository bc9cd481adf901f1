/*
 * Lazily creates and caches EdgeEffect instances for a scrolling container, all tinted with one
 * color and sized from a packed long. createEdgeEffect uses the platform factory on API 31 and
 * later and LegacyEdgeEffect before that. Each getter builds its effect on the first call and
 * returns the same object after that. The static helpers answer questions about an effect's state
 * and treat null as an effect at rest.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {
    public final Context context;
    public final int color;
    /**
     * Packed pair of dimensions in the high and low 32 bits; zero leaves new effects unsized.
     */
    public long size;
    public EdgeEffect startEdge;
    public EdgeEffect endEdge;
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect bottomStretch;
    public EdgeEffect topStretch;

    public EdgeEffectHolder(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * Null counts as finished, so callers can test an effect that was never created.
     */
    public static boolean isNotFinished(EdgeEffect effect) {
        if (effect == null) return false;
        return !effect.isFinished();
    }

    /**
     * Reports whether an effect is pulled away from rest. Below API 31 the distance stays 0, so
     * this returns false there, as it does for null.
     */
    public static boolean isPulled(EdgeEffect effect) {
        if (effect == null) return false;
        float distance = 0.0f;
        if (Build.VERSION.SDK_INT >= 31) {
            distance = PlatformCompat.getEdgeDistance(effect);
        }
        return distance != 0.0f;
    }

    public final EdgeEffect createEdgeEffect(AccountInfo scrollDirection) {
        EdgeEffect effect;
        if (Build.VERSION.SDK_INT >= 31) {
            effect = PlatformCompat.createEdgeEffect(context);
        } else {
            effect = new LegacyEdgeEffect(context);
        }
        effect.setColor(color);
        if (!SizeValue.isEqual(size, 0L)) {
            long sz = size;
            // the packed size holds one dimension in the high and one in the low 32 bits
            if (scrollDirection == AccountInfo.Vertical) {
                // Vertical passes the high half first. With high 300 and low 120, Vertical calls
                // setSize(300, 120) and Horizontal calls setSize(120, 300).
                effect.setSize((int) (sz >> 32), (int) (sz & 4294967295L));
            } else {
                effect.setSize((int) (sz & 4294967295L), (int) (sz >> 32));
            }
        }
        return effect;
    }

    /**
     * The top and bottom edges use Vertical, while start and end use Horizontal. Each effect keeps
     * the size current when it was created; later size changes don't resize it.
     */
    public final EdgeEffect getEndEdge() {
        EdgeEffect current = endEdge;
        if (current == null) {
            current = createEdgeEffect(AccountInfo.Horizontal);
            endEdge = current;
        }
        return current;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect current = topEdge;
        if (current == null) {
            current = createEdgeEffect(AccountInfo.Vertical);
            topEdge = current;
        }
        return current;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect current = bottomEdge;
        if (current == null) {
            current = createEdgeEffect(AccountInfo.Vertical);
            bottomEdge = current;
        }
        return current;
    }

    public final EdgeEffect getStartEdge() {
        EdgeEffect current = startEdge;
        if (current == null) {
            current = createEdgeEffect(AccountInfo.Horizontal);
            startEdge = current;
        }
        return current;
    }
}
