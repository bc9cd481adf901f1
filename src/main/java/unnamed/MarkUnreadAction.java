/*
 * Wraps one suspending call to the view model's mail client as a Function1 whose only argument is
 * the continuation. invoke returns whatever updateMessageFlag returns, which may be the
 * coroutine-suspended marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body ActionReference's markSelectedUnread hands to the view model's launchTask after the
 * thread is closed: kind 0 flags the thread unread by hand (updateMessageFlag "manualUnread").
 */
public final class MarkUnreadAction implements Function1 {
    public final MailboxViewModel viewModel;
    public final String threadId;
    public final int kind;

    public MarkUnreadAction(MailboxViewModel viewModel, String threadId, int kind) {
        this.viewModel = viewModel;
        this.threadId = threadId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        // Only kind 0 is defined; any other kind throws when invoked, not when constructed.
        if (kind != 0) {
            throw new IllegalArgumentException("No unread action of kind " + kind);
        }
        return viewModel.mailClient.updateMessageFlag(threadId, "manualUnread", Boolean.TRUE, (Continuation) continuation);
    }
}
