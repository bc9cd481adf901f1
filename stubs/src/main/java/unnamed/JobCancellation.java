package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for kotlinx.coroutines' JobKt.cancel(CoroutineContext, CancellationException) under the name
 * the renamed code uses (JobCancellation): cancels the Job of the context, if it has one.
 */
public final class JobCancellation {
    private JobCancellation() {
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
