package unnamed;

import java.util.Set;

public final class ResumeContinuation extends ContinuationImpl3 {
    public MailboxLock collector;
    public int label;
    public Object result;
    public int bits;
    public final MailboxViewModel owner;

    public ResumeContinuation(MailboxViewModel owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.bits |= Integer.MIN_VALUE;
        Set labels = MailboxViewModel.smartLabels;
        return this.owner.loadMailboxLocked(this);
    }
}
