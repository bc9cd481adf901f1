package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stand-in for kotlinx.coroutines' default delay (DefaultDelay) under the renamed name, as
 * ExecutorDispatcher falls back to it: both calls hand on to the served kotlinx DefaultExecutor.
 */
public final class DefaultDelay implements Delay {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private DefaultDelay() {
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, ContinuationResult continuation) {
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, Continuation context) {
        return DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, block, context.getContext());
    }
}
