package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines' completion-handler registration (Job.invokeOnCompletion). */
public final class JobHandlers {
    private JobHandlers() {
    }

    /** Runs handler when job completes; with invokeImmediately, at once if it already has. */
    public static DisposableHandle attach(Job job, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(false, invokeImmediately, handler);
    }
}
