// Stand-in for AndroidX lifecycle's LifecycleCoroutineScopeImpl as ActivityCoroutineScope builds it
// (renamed LifecycleScope).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LifecycleScope extends LifecycleBoundScope {
    public LifecycleScope(LifecycleTracker lifecycle, CoroutineContext coroutineContext) {
        super(lifecycle, coroutineContext);
    }
}
