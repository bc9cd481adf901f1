package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl3 extends BaseContinuation {

    public transient Continuation intercepted;

    public final ExecutionContext context;

    public ContinuationImpl3(Continuation continuation) {
        super(continuation);
        ExecutionContext context = null;
        this.context = continuation != null ? continuation.getContext() : context;
    }

    public ContinuationImpl3(Continuation continuation, ExecutionContext context) {
        super(continuation);
        this.context = context;
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext context = this.context;
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        if (continuation != null && continuation != this) {

            ContextElement element = this.getContext().get(SharedStatics.INTERCEPTOR_KEY);

            InterceptedContinuation continuation1 = (InterceptedContinuation) continuation;
            Object obj;
            // Spin while the state still holds the marker value
            do {
                obj = UnsafeAccess.UNSAFE.getObjectVolatile(continuation1, InterceptedContinuation.STATE_OFFSET);
            } while (obj == Sentinels.CLAIMED);

            Object wtf1 = UnsafeAccess.UNSAFE.getObjectVolatile(continuation1, InterceptedContinuation.STATE_OFFSET);
            ContinuationResult result = wtf1 instanceof ContinuationResult ? (ContinuationResult) wtf1 : null;

            if (result != null) {
                result.release();
            }
        }

        this.intercepted = ContinuationMarkers.COMPLETED;
    }
}
