/*
 * Adds nothing to MailboxSyncTask: the constructor passes its arguments on, and a label of 4 sends
 * run() down the Drive disconnect branch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** MailActionDispatcher's driveDisconnect (label 4) under the name its caller uses: MailboxSyncTask's label 4. */
public final class MailboxRefreshTask extends MailboxSyncTask {
    public MailboxRefreshTask(MailboxViewModel viewModel, Continuation continuation, int label) {
        super(viewModel, continuation, label);
    }
}
