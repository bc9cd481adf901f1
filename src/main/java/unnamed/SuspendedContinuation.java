/*
 * Coroutine that completes by resuming a stored completion continuation, after recovering the
 * result from its completion state. resumeDispatched resumes the completion through its
 * interceptor, and resumeDirect resumes it in place. getCallerFrame exposes the completion as the
 * next stack frame only when it implements CallerFrame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class SuspendedContinuation extends CoroutineBase implements CallerFrame {
    public final Continuation completion;

    public SuspendedContinuation(Continuation completion, CoroutineContext context) {
        super(context, true);
        this.completion = completion;
    }

    @Override
    public boolean canResume() {
        return true;
    }

    @Override
    public CallerFrame getCallerFrame() {
        Continuation continuation = this.completion;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    public void onCancellation() {
    }

    @Override
    public void resumeDispatched(Object obj) {
        Continuation intercepted = Intercepted.intercept(this.completion);
        Object result = CompletionState.recoverResult(obj);
        Resumer.resume(intercepted, result);
    }

    @Override
    public void resumeDirect(Object obj) {
        this.completion.resumeWith(CompletionState.recoverResult(obj));
    }
}
