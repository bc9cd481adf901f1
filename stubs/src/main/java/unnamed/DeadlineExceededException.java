package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Stands in for kotlinx.coroutines.TimeoutCancellationException: the cancellation a time limit
 * raises, naming the coroutine whose limit ran out.
 */
public final class DeadlineExceededException extends CancellationException {
    public final transient Job coroutine;

    public DeadlineExceededException(long timeMillis, Job coroutine) {
        super("Timed out waiting for " + timeMillis + " ms");
        this.coroutine = coroutine;
    }
}
