/*
 * Handles a send request for a composed email. Unless a send is already in progress, it validates
 * the recipients, subject, body and schedule, writes the first error or null into errorMessage,
 * and hands everything to the sender when no error remains. The checks run in a fixed order, and
 * each one runs only if all earlier ones passed, so at most one message is shown.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ComposeEmailViewModel implements Action {
    public final MailSender sender;
    public final String accountEmail;
    /**
     * Guards against double sending: invoke does nothing while this is true and sets it true just
     * before send. Nothing in this class resets it.
     */
    public final MutableAttachmentFlow isSubmitting;
    public final MutableAttachmentFlow toField;
    public final MutableAttachmentFlow ccField;
    public final MutableAttachmentFlow bccField;
    public final MutableAttachmentFlow attachmentState;
    public final MutableAttachmentFlow bodyState;
    public final MutableAttachmentFlow fileState;
    public final MutableAttachmentFlow subject;
    public final MutableAttachmentFlow body;
    public final MutableAttachmentFlow attachments;
    public final MutableAttachmentFlow errorMessage;
    public final MutableAttachmentFlow scheduledTime;
    public final MutableAttachmentFlow replyToAddress;

    public ComposeEmailViewModel(MailSender sender, String accountEmail, MutableAttachmentFlow isSubmitting, MutableAttachmentFlow toField, MutableAttachmentFlow ccField, MutableAttachmentFlow bccField, MutableAttachmentFlow attachmentState, MutableAttachmentFlow bodyState, MutableAttachmentFlow fileState, MutableAttachmentFlow subject, MutableAttachmentFlow body, MutableAttachmentFlow attachments, MutableAttachmentFlow errorMessage, MutableAttachmentFlow scheduledTime, MutableAttachmentFlow replyToAddress) {
        this.sender = sender;
        this.accountEmail = accountEmail;
        this.isSubmitting = isSubmitting;
        this.toField = toField;
        this.ccField = ccField;
        this.bccField = bccField;
        this.attachmentState = attachmentState;
        this.bodyState = bodyState;
        this.fileState = fileState;
        this.subject = subject;
        this.body = body;
        this.attachments = attachments;
        this.errorMessage = errorMessage;
        this.scheduledTime = scheduledTime;
        this.replyToAddress = replyToAddress;
    }

    @Override
    public final Object invoke() {
        MutableAttachmentFlow isSubmitting = this.isSubmitting;
        if (!(Boolean) isSubmitting.getValue()) {
            // The recipient lists are built from six flows, and the same object is later handed to
            // send unchanged.
            MailRecipients recipients = MailListKt.buildRecipients(this.toField, this.ccField, this.bccField, this.attachmentState, this.bodyState, this.fileState);
            List to = recipients.to;
            ValueState subject = this.subject;
            String subjectText = (String) subject.getValue();
            ValueState body = this.body;
            String bodyText = (String) body.getValue();
            ValueState attachments = this.attachments;
            List attachmentList = (List) attachments.getValue();
            String error;
            // Only the To list must be non-empty; a draft with only Cc or Bcc addresses still gets
            // "Add a recipient."
            if (!to.isEmpty()) {
                // distinct drops repeats across To, Cc and Bcc, so an address listed twice is
                // checked once. Matching uses a trimmed copy, while the lists that are sent stay
                // untrimmed.
                Iterable addresses = CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.plus(to, recipients.cc), recipients.bcc));
                TextPattern defaultPattern = ComposeValidation.defaultPattern;
                Iterator iterator = addresses.iterator();
                // Stops at the first address that fails validation.
                do {
                    if (!iterator.hasNext()) {
                        error = null;
                        break;
                    }
                    String address = (String) iterator.next();
                    address.getClass();
                    if (ComposeValidation.emailPattern.matches(StringsKt.trim(address).toString())) {
                        error = null;
                    } else {
                        error = "Enter a valid email address.";
                    }
                } while (error == null);
                if (error == null) {
                    TextPattern pattern = ComposeValidation.defaultPattern;
                    subjectText.getClass();
                    // String length counts UTF-16 chars, so a 240-char subject passes and a
                    // 241-char one fails.
                    if (subjectText.length() <= 240) {
                        error = null;
                    } else {
                        error = "Subject may contain up to 240 characters.";
                    }
                    if (error == null) {
                        // Either a non-empty body or a single attachment is enough.
                        if (HtmlSanitizer.isEmptyHtml(bodyText) && attachmentList.isEmpty()) {
                            error = "Write a message or attach a file.";
                        } else {
                            error = null;
                        }
                    }
                }
            } else {
                error = "Add a recipient.";
            }
            MutableAttachmentFlow errorMessage = this.errorMessage;
            // Stored even when null, which clears any message left from an earlier attempt.
            errorMessage.setValue(error);
            String currentError = (String) errorMessage.getValue();
            MutableAttachmentFlow scheduledTime = this.scheduledTime;
            // A scheduled time of 0 or less means send now and skips this check. Example with now
            // at 1,000,000: 1,059,999 is too soon, 1,060,000 passes, and anything over 519,400,000
            // is too far ahead.
            if (currentError == null && MailListKt.longState(scheduledTime) > 0L) {
                TextPattern pattern = ComposeValidation.defaultPattern;
                // now is read once so that both bounds use the same instant.
                long now = System.currentTimeMillis();
                long scheduledAt = ((Number) scheduledTime.getValue()).longValue();
                // 518400000 ms is six days.
                errorMessage.setValue(scheduledAt < 60000L + now ? "Choose a time at least one minute from now."
                        : scheduledAt > now + 518400000L
                        ? "Scheduled mail may be sent up to six days ahead." : null);
            }
            // Re-read so that an error from either the content checks or the schedule check blocks
            // sending.
            if ((String) errorMessage.getValue() == null) {
                isSubmitting.setValue(Boolean.TRUE);
                String subjectValue = (String) subject.getValue();
                String bodyValue = (String) body.getValue();
                List attachmentValue = (List) attachments.getValue();
                // Passed even when 0, so the sender gets 0 for immediate mail.
                Long scheduled = MailListKt.longState(scheduledTime);
                String replyTo = (String) this.replyToAddress.getValue();
                // A blank or whitespace-only reply-to address is sent as null.
                String replyToOrNull = !StringsKt.isBlank(replyTo) ? replyTo : null;
                this.sender.send(recipients, subjectValue, bodyValue, attachmentValue, this.accountEmail, scheduled, replyToOrNull);
            }
        }
        return Unit.INSTANCE;
    }
}
