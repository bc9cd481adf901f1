/*
 * Continuation for a SuspendActor call: each resume stores the result, sets the sign bit of
 * stateFlags, and runs delegate.execute again with this continuation.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationImpl3 {
    public SuspendActor owner;
    public Object storage;
    public Object lastResult;
    public int stateFlags;
    public final SuspendActor delegate;

    public ContinuationImpl(SuspendActor actor, Continuation2 parent) {
        super(parent);
        this.delegate = actor;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.lastResult = resumeResult;
        this.stateFlags |= Integer.MIN_VALUE;
        Object result = this.delegate.execute(null, this);
        return result;
    }
}
