/*
 * Resumption state for the suspending updateMessageFlag call: it keeps the last result and a
 * label, and re-enters that function with itself.
 */
package unnamed;

public final class UpdateMessageFlagContinuation extends ContinuationImplBase {
    public Object result;
    public int label;
    public final MailSyncController controller;

    public UpdateMessageFlagContinuation(MailSyncController mailSyncController, ContinuationImplBase continuation) {
        super(continuation);
        this.controller = mailSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.controller.updateMessageFlag(null, null, null, this);
    }
}
