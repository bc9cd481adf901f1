/*
 * Continuation for a suspend call to MailboxViewModel.reloadState. On resume it stores the result,
 * sets the top bit of bits while keeping the other bits, and calls reloadState again with itself.
 */
package unnamed;

import java.util.Set;

import kotlinx.coroutines.sync.Mutex;

public final class ResumeContinuation extends ContinuationImpl3 {
    public Mutex collector;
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
        Set labels = MailboxViewModel.SPECIAL_FOLDERS;
        return this.owner.reloadState(this);
    }
}
