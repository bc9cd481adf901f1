// Stand-in for AndroidX lifecycle's Lifecycle.internalScopeRef (renamed ScopeReference): the
// holder of the lifecycle's single coroutine scope.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopeReference {
    public final Object holder = new AtomicReference();
}
