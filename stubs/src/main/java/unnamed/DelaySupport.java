package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;

/**
 * Stands in for kotlinx.coroutines' context delay lookup: the Delay of a context's dispatcher (or
 * the default one), through which a task is scheduled after a time.
 */
public final class DelaySupport {
    private final Delay delay;

    private DelaySupport(Delay delay) {
        this.delay = delay;
    }

    public static DelaySupport forContext(CoroutineContext context) {
        return new DelaySupport(DelayKt.getDelay(context));
    }

    /** Runs task after timeMillis in context; disposing the handle cancels it. */
    public DisposableHandle scheduleTimeout(long timeMillis, Runnable task, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, task, context);
    }
}
