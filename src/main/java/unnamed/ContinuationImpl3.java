/*
 * Base continuation that carries a coroutine context, taken from the completion continuation
 * unless one is given explicitly. It keeps the continuation produced by interception so that
 * continuation can be released through the context's interceptor.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl3 extends BaseContinuation {

    public transient Continuation intercepted;

    public final CoroutineContext context;

    public ContinuationImpl3(Continuation continuation) {
        super(continuation);
        ExecutionContext context = null;
        // With a null completion the context stays null, so getContext also returns null.
        this.context = continuation != null ? continuation.getContext() : context;
    }

    public ContinuationImpl3(Continuation continuation, ExecutionContext context) {
        super(continuation);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Skips both the unset case and the case where interception handed back this same object.
        if (continuation != null && continuation != this) {
            // The context's interceptor releases what it intercepted (the kotlinx dispatcher waits
            // for a claimed reusable continuation and detaches it).
            this.getContext().get(ContinuationInterceptor.Key).releaseInterceptedContinuation(continuation);
        }

        // Runs whether or not anything was released, so intercepted ends up holding the COMPLETED
        // marker instead of the released continuation.
        this.intercepted = ContinuationMarkers.COMPLETED;
    }
}
