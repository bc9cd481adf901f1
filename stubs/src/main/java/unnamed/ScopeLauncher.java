package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines' context cancel (JobKt.cancel(context, cause)) under the renamed name
 * ScopeLauncher, called with the continuation whose context is meant: the Job in that context, if
 * any, is cancelled with the cause.
 */
public final class ScopeLauncher {
    private ScopeLauncher() {
    }

    public static void cancelWith(Continuation context, CancellationException cause) {
        Job job = context.getContext().get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }
}
