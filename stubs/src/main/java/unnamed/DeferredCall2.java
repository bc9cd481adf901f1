package unnamed;

/**
 * Stand-in for kotlinx.coroutines' runnables merged under the renamed name DeferredCall2, chosen by
 * kind. Kind 10 (ResumeUndispatchedRunnable, as ExecutorDispatcher schedules it): when run, it resumes
 * the waiting continuation with Unit. ExecutorDispatcher is no kotlinx dispatcher, so the resume goes
 * through the continuation's own dispatcher.
 */
public final class DeferredCall2 implements Runnable {
    public final int kind;
    public final Object dispatcher;
    public final ContinuationResult continuation;

    public DeferredCall2(int kind, Object dispatcher, ContinuationResult continuation) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // This runs the same for any kind, and the dispatcher field is never read.
        continuation.resume(kotlin.Unit.INSTANCE);
    }
}
