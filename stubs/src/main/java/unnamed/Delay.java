package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

/** Stands in for kotlinx.coroutines.Delay as the renamed dispatcher implements it. */
public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, ContinuationResult continuation);

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, Continuation context);
}
