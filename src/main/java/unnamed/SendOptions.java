/*
 * Immutable holder with final fields and no checks, so a null list, a negative time or any address
 * is passed on exactly as given.
 */
package unnamed;

import java.util.List;

/** The rest of a compose screen send after recipients, subject and body: attachment URIs, scheduled time (0: now) and sender address (null: the account's). */
public final class SendOptions {
    public final List attachments;
    public final long scheduledAt;
    public final String from;

    public SendOptions(List attachments, long scheduledAt, String from) {
        this.attachments = attachments;
        this.scheduledAt = scheduledAt;
        this.from = from;
    }
}
