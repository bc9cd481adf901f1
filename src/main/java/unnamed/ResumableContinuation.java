/*
 * Continuation for MailSyncController.uploadAttachment. On resume it stores the result, sets the
 * sign bit of state, and calls uploadAttachment again with null arguments and itself.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl3 {
    public final MailSyncController owner;
    public Object result;
    public int state;

    public ResumableContinuation(MailSyncController mailSyncController, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = mailSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.state = Integer.MIN_VALUE | this.state;
        return this.owner.uploadAttachment(null, null, null, null, this);
    }
}
