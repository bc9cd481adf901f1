/*
 * Handles the send action for MailboxViewModel. It resets compose state and rewrites the view
 * model's state flow atomically, with or without the banner texts. It then refreshes and launches
 * one of two coroutines. An immediate send cancels any earlier send job and stores the new one in
 * sendJob, so the next send can cancel it. A scheduled send launches SendMessageContinuation and
 * does not keep its job.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

// Queues a send. A send scheduled more than a minute ahead gets no "Sending…"/"Undo" prompt
// and no cancellable send job.
public final class SendMessageFunction implements kv0 {
    public final MailboxViewModel viewModel;
    public final rw1 stateHolder;

    public SendMessageFunction(MailboxViewModel mailboxViewModel, rw1 stateHolder) {
        this.viewModel = mailboxViewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object k(MailRecipients obj, Object msgId, Object draftId, Object orphaned, Object bodyText, Object scheduledTime, Object options) {
        // Arguments arrive untyped: these casts throw ClassCastException for other types, and
        // unboxing scheduledTime throws on null.
        String message = (String) msgId;
        String draftId2 = (String) draftId;
        List attachments = (List) orphaned;
        String body = (String) bodyText;
        long scheduledTime2 = (Long) scheduledTime;
        String option = (String) options;

        // getClass() forces a NullPointerException for a null message, draft id, attachment list
        // or body before any state is changed.
        message.getClass();
        draftId2.getClass();
        attachments.getClass();
        body.getClass();

        this.stateHolder.setValue(Boolean.FALSE);
        this.viewModel.draftTimestamp = 0L;

        long now = System.currentTimeMillis();
        // Example: a time 90 000 ms after now counts as scheduled, while 30 000 ms ahead or any
        // past time sends immediately.
        boolean isScheduled = scheduledTime2 > now + 60_000;

        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        Object current;
        CalendarAccountData copy;
        // Retries the copy until compareAndSet wins, so a concurrent update to the flow is not
        // overwritten by a stale copy.
        do {
            current = mutableStateFlow.getValue();
            CalendarAccountData state = (CalendarAccountData) current;
            // Only the two banner texts depend on isScheduled; every other argument of the copy is
            // the same on both paths.
            copy = CalendarAccountData.copy(state, null, null, null, null, false, MailSyncState.Mail, null, null, null, null, null, false,
                    null, null, null, null, null, null, null, 0, null, false, null, null, ChatTheme.DEFAULT, 0, 0, false, false, false,
                    null,
                    isScheduled ? null : "Sending\u2026",
                    isScheduled ? null : "Undo",
                    null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null,
                    0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null,
                    2046820223, -8, 63);
        } while (!mutableStateFlow.compareAndSet(current, copy));

        this.viewModel.refresh();

        if (!isScheduled) {
            MailboxViewModel mailboxViewModel = this.viewModel;
            mailboxViewModel.sendInProgress = true;
            n71 job = mailboxViewModel.sendJob;
            // Cancels the previous send job, if any, so sendJob tracks at most one immediate send.
            if (job != null) {
                job.c(null);
            }
            mailboxViewModel.sendJob = kp4.a(
                    og4.a(mailboxViewModel),
                    null,
                    new DelayedRetryCoroutine(mailboxViewModel, obj, message, draftId2, attachments, body, option, null),
                    3);
        } else {
            MailboxViewModel mailboxViewModel = this.viewModel;
            kp4.a(
                    og4.a(mailboxViewModel),
                    null,
                    new SendMessageContinuation(now, scheduledTime2, mailboxViewModel, obj, message, draftId2, attachments, option, body, isScheduled, null),
                    3);
        }

        return xc3.a;
    }
}
