package unnamed;

/**
 * Continuation frame for owner.syncNow: on resumption it keeps the result, sets the top bit of
 * suspendState and calls syncNow again with itself.
 */
public final class SuspendResumeCallback extends ContinuationImpl3 {
    public Object result;
    public int suspendState;
    public final MailSyncController owner;

    public SuspendResumeCallback(MailSyncController owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return owner.syncNow(this);
    }
}
