/*
 * Resumes a suspended archive call: invokeSuspend stores the resumed result, flags the label, and
 * re-enters MailSyncController.archiveThread with this object so that method can go on from its
 * saved label.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationImpl3
{
    public final MailSyncController controller;
    public int label;
    public Object result;
    
    public ContinuationState3(final MailSyncController controller, final ContinuationImpl3 completion) {
        super(completion);
        this.controller = controller;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.controller.archiveThread(null, this);
    }
}
