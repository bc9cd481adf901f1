/*
 * A single-method interface, so a lambda or method reference can act as the compose screen's
 * sender.
 */
package unnamed;

import java.util.List;

/** Sends the mail the compose screen validated: recipients, subject, HTML body, attachment URIs, draft key, scheduled time (0: now) and sender (null: the account's). */
public interface MailSender {
    void send(MailRecipients recipients, String subject, String body, List attachments, String draftKey, Long scheduledAt, String from);
}
