/*
 * Builds the forward draft in a single pass and publishes it into the view model's UI state flow.
 * invoke never suspends and always returns Unit, so the work is finished when it returns.
 */
package unnamed;

import java.util.Collections;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * ActionReference's forwardSelected, launched in the view model's scope: opens the compose sheet
 * on a forward draft of the open thread's first message. The draft id starts with "draft_fwd_" (the
 * compose screen's Forward title), it has no recipients, its subject gets "Fwd: " unless it already
 * starts so, and its body is the signature (when compose.signatureEnabled) above the forwarded
 * message (MailJson.forwardedHtml).
 */
public final class ForwardThreadTask implements Function2 {
    public final MailThread message;
    public final MailboxViewModel viewModel;

    public ForwardThreadTask(MailThread message, MailboxViewModel viewModel, Continuation continuation) {
        this.message = message;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MailSyncController client = viewModel.mailClient;
        String subject = message.subject;
        // The check is case-insensitive under Locale.ROOT, so "FWD: Report" is kept as it is,
        // while "Report" becomes "Fwd: Report".
        String forwardSubject = subject.toLowerCase(Locale.ROOT).startsWith("fwd:") ? subject : "Fwd: ".concat(subject);
        // The signature block comes first and the forwarded HTML is appended after it, so the
        // forwarded message always ends the body.
        String body = HtmlSanitizer.sanitizeAndAppend("", client.getSignature(), client.getMailbox().getBoolean("compose.signatureEnabled", true))
                + MailJson.forwardedHtml(message);
        // The current time in milliseconds makes the id unique per forward. The three empty lists
        // leave every recipient list of the draft empty, and the empty string fills the field
        // between subject and body.
        DraftEntry draft = new DraftEntry(EncoderConfig2.concat("draft_fwd_", System.currentTimeMillis()), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), forwardSubject, "", body, System.currentTimeMillis());
        MutableStateFlow uiState = viewModel.stateFlow;
        Object value;
        // A compare-and-set retry: if another writer changes the state between getValue and
        // compareAndSet, the copy is rebuilt from the newer value, so that concurrent update is
        // not lost. The draft and qk0.g are the only values passed into the copy; the loop body is
        // empty because all the work is in the condition.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null,
                null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null,
                draft, qk0.g, 0, 0, false, false, false, null, null, null, null, null, null,
                false, false, null, null, null, null, null, null, null, null, 0L, false, false, false,
                null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null,
                -100663297, -1, 63))) {}
        return Unit.INSTANCE;
    }
}
