/*
 * Wraps edge-effect calls so that callers get a pull distance on every API level.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class EdgeEffects {

  public static float getDistance(EdgeEffect effect) {
    // Below API 31 no distance can be read, so 0 is reported.
    if (Build.VERSION.SDK_INT >= 31) {
      return EdgeEffectApi31.getDistance(effect);
    }
    return 0F;
  }

  public static float pullEdge(EdgeEffect effect, float delta, float displacement) {
    if (Build.VERSION.SDK_INT >= 31) {
      return EdgeEffectApi31.onPullDistance(effect, delta, displacement);
    }
    // Before API 31, onPull reports no consumed amount, so the whole delta is returned.
    effect.onPull(delta, displacement);
    return delta;
  }

}
