/*
 * Maps a message id to the controller's stored JSON for that message. The id must be a String, and
 * kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 6: the outbox list's message lookup through the view model's controller (the stored message by id). */
public final class CalendarClientHelper implements Function1 {
    public final MailboxViewModel viewModel;
    public final int kind;

    public CalendarClientHelper(MailboxViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object messageId) {
        return this.viewModel.mailClient.getMessageJson((String) messageId);
    }
}
