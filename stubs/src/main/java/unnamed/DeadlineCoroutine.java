package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Stands in for kotlinx.coroutines' TimeoutCoroutine: the scope a time-limited block runs in. Run as
 * a task when the time is up, it cancels itself with a DeadlineExceededException.
 */
public final class DeadlineCoroutine extends ScopeCoroutine<Object> implements Runnable {
    public final long timeMillis;
    public final Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public DeadlineCoroutine(long timeMillis, Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        cancelCoroutine(new DeadlineExceededException(timeMillis, this));
    }
}
