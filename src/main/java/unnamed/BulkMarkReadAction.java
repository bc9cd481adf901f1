/*
 * Applies one read or unread change to every id, one call per id in list order; an empty list does
 * nothing. markRead picks the same branch for all ids.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * MailActionDispatcher's bulkMarkRead, run by the view model on the IO dispatcher: each selected
 * thread is marked read (its incoming messages read, a manual unread mark cleared) or marked unread.
 */
public final class BulkMarkReadAction implements Action {
    public final List ids;
    public final MailboxViewModel viewModel;
    public final boolean markRead;

    public BulkMarkReadAction(List ids, MailboxViewModel viewModel, boolean markRead) {
        this.ids = ids;
        this.viewModel = viewModel;
        this.markRead = markRead;
    }

    @Override
    public Object run() {
        MailSyncController controller = viewModel.mailClient;
        for (Object id : ids) {
            if (markRead) {
                controller.getStore().markThreadRead((String) id);
            } else {
                // Unread is set as a thread flag through the controller, not through the store.
                // Each id is cast to String, so the list must hold strings.
                controller.setThreadFlag((String) id, "manualUnread", true);
            }
        }
        return Unit.INSTANCE;
    }
}
