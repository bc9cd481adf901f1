/*
 * Picks the platform strategy once at construction: Api34Strategy on API level 34 and later,
 * otherwise the shared fallback from SharedLambda.
 */
package unnamed;

import android.os.Build;
import kotlin.collections.CollectionsKt;

public final class StrategyHolder implements ServiceDefaults {

    public final PlatformStrategy strategy;

    public StrategyHolder() {
        PlatformStrategy platformStrategy = Build.VERSION.SDK_INT >= 34 ? Api34Strategy.INSTANCE : SharedLambda.fallback;
        this.strategy = platformStrategy;
        CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
