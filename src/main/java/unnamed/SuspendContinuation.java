/*
 * Continuation object for MailSyncController.sync. Each resume stores the incoming result, sets
 * the sign bit of label and calls sync again, passing null for both data arguments and this
 * continuation as the last.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl3 {
    public final MailSyncController owner;
    public Object result;
    public int label;

    public SuspendContinuation(MailSyncController mailSyncController, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = mailSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, null, this);
    }
}
