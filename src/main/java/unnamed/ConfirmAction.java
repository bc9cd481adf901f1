/*
 * Any kind other than 0 takes the recovery path. Kind 0 updates both states at once, while the
 * recovery hands the recovery task, the error state and 14 to EntryActionTask.start.
 */
package unnamed;

import kotlin.Unit;

/**
 * Entry screen buttons bound to the view model. Kind 0 ("Generate different words") puts six new
 * words in first and clears the saved check (second). Kind 1 ("Recover mailbox") recovers the
 * mailbox whose six words are in first; its failure goes to the error line (second).
 */
public final class ConfirmAction implements Action {
    public final MailboxViewModel viewModel;
    public final MutableValue first;
    public final MutableValue second;
    public final int kind;

    public ConfirmAction(MailboxViewModel viewModel, MutableValue first, MutableValue second, int kind) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            // New words replace the old ones, and the check is reset to false so an earlier
            // confirmation does not carry over to words the user has not seen.
            this.first.setValue(this.viewModel.generatePassphrase());
            this.second.setValue(Boolean.FALSE);
        } else {
            // first must hold a String here, or the cast throws before recovery starts.
            EntryActionTask.start(this.viewModel, EntryActionTask.recoverMailbox(this.viewModel, (String) this.first.getValue()), this.second, 14);
        }
        return Unit.INSTANCE;
    }
}
