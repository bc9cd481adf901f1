// Stand-in for AndroidX lifecycle's LifecycleCoroutineScopeImpl (renamed LifecycleBoundScope): a
// coroutine scope whose job is cancelled when its lifecycle is destroyed.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public abstract class LifecycleBoundScope implements LifecycleOwner, LifecycleObserver {
    public final LifecycleTracker lifecycle;
    public final CoroutineContext coroutineContext;

    protected LifecycleBoundScope(LifecycleTracker lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.state == LifecycleState.DESTROYED) {
            cancelJob();
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner2 owner, LifecycleEvent event) {
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            cancelJob();
        }
    }

    private void cancelJob() {
        Job job = coroutineContext.get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
    }
}
