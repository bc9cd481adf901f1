/*
 * Continuation frame for owner.execute: on resumption it stores the result, sets the top bit of
 * suspendState and re-enters execute with itself.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl3 {
    public SuspendingTask delegate;
    public Object result;
    public int suspendState;
    public final SuspendingTask owner;

    public DelegatingContinuation(SuspendingTask owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
