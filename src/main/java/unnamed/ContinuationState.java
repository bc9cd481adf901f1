/*
 * Saves the resume value for MailboxViewModel.setAdvancedSenderFlag and re-enters that method with
 * this state object.
 */
package unnamed;

import java.util.Set;

public final class ContinuationState extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final MailboxViewModel owner;

    public ContinuationState(MailboxViewModel mailboxViewModel, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = mailboxViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label marks a resume, so the suspend function continues from its saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Set set = MailboxViewModel.getAdvancedFlag;
        return this.owner.setAdvancedSenderFlag(null, null, null, null, null, this);
    }
}
