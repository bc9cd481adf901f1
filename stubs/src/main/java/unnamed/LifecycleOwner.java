// Stand-in for AndroidX lifecycle's LifecycleCoroutineScope as MainActivity types it (renamed
// LifecycleOwner, the value of LifecycleScopes.of): a coroutine scope bound to a lifecycle.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface LifecycleOwner extends CoroutineScope {
}
