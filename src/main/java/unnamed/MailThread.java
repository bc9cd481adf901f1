/*
 * Holds one message as an immutable value: every field is final and set once in the constructor,
 * so a changed message is a new instance, which is how withSecureFileRequestedAt works. Two alias
 * fields mirror senderAddress and outgoing for callers that read them under other names. equals
 * and hashCode cover the seventeen constructor fields together, so two messages match only when
 * every one of them agrees. toString prints just four fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** One message as the thread reader shows it (MailJson.parseOutgoingMessage). */
public final class MailThread {
  public final String id;
  public final String threadId;
  public final String senderName;
  public final String senderAddress;
  /**
   * Raw list with no fixed element type; equals compares it through Objects.equals, so two
   * messages with the same recipients in a different order are not equal.
   */
  public final List recipients;
  public final String subject;
  public final String text;
  public final String html;
  public final boolean outgoing;
  public final DeliveryState status;
  public final long createdAt;
  public final List attachments;
  public final long scheduledAt;
  public final String attachmentNotice;
  public final boolean hasAttachmentNotice;
  public final String internetMessageId;
  public final long secureFileRequestedAt;
  // The reply code reads the sender and direction under these names.
  public final String from;
  public final boolean sentByMe;

  public MailThread(String id, String threadId, String senderName, String senderAddress, List recipients, String subject,
      String text, String html, boolean outgoing, DeliveryState status, long createdAt, List attachments, long scheduledAt,
      String attachmentNotice, boolean hasAttachmentNotice, String internetMessageId, long secureFileRequestedAt) {
    this.id = id;
    this.threadId = threadId;
    this.senderName = senderName;
    this.senderAddress = senderAddress;
    this.recipients = recipients;
    this.subject = subject;
    this.text = text;
    this.html = html;
    this.outgoing = outgoing;
    this.status = status;
    this.createdAt = createdAt;
    this.attachments = attachments;
    this.scheduledAt = scheduledAt;
    this.attachmentNotice = attachmentNotice;
    this.hasAttachmentNotice = hasAttachmentNotice;
    this.internetMessageId = internetMessageId;
    this.secureFileRequestedAt = secureFileRequestedAt;
    // Derived from the constructor arguments and never passed in, so from always equals
    // senderAddress and sentByMe always equals outgoing.
    this.from = senderAddress;
    this.sentByMe = outgoing;
  }

  /**
   * Copies every field of m unchanged except secureFileRequestedAt, which takes requestedAt; m is
   * left as it was, and the constructor rebuilds the two alias fields.
   */
  public static MailThread withSecureFileRequestedAt(MailThread m, long requestedAt) {
    return new MailThread(m.id, m.threadId, m.senderName, m.senderAddress, m.recipients, m.subject, m.text, m.html, m.outgoing,
        m.status, m.createdAt, m.attachments, m.scheduledAt, m.attachmentNotice, m.hasAttachmentNotice, m.internetMessageId, requestedAt);
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MailThread)) return false;
    MailThread o = (MailThread) other;
    // from and sentByMe are not compared, because the constructor derives them from senderAddress
    // and outgoing, which are.
    return id.equals(o.id) && threadId.equals(o.threadId) && senderName.equals(o.senderName) && senderAddress.equals(o.senderAddress)
        && Objects.equals(recipients, o.recipients) && subject.equals(o.subject) && text.equals(o.text) && html.equals(o.html)
        && outgoing == o.outgoing && status == o.status && createdAt == o.createdAt && Objects.equals(attachments, o.attachments)
        && scheduledAt == o.scheduledAt && attachmentNotice.equals(o.attachmentNotice) && hasAttachmentNotice == o.hasAttachmentNotice
        && internetMessageId.equals(o.internetMessageId) && secureFileRequestedAt == o.secureFileRequestedAt;
  }

  @Override public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal messages always get equal
    // hashes.
    return Objects.hash(id, threadId, senderName, senderAddress, recipients, subject, text, html, outgoing, status, createdAt,
        attachments, scheduledAt, attachmentNotice, hasAttachmentNotice, internetMessageId, secureFileRequestedAt);
  }

  /**
   * Leaves the text and html bodies out of the printed form.
   */
  @Override public String toString() { return "MailThread(id=" + id + ", threadId=" + threadId + ", subject=" + subject + ", status=" + status + ")"; }
}
