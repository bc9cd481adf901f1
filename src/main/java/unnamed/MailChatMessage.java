/*
 * An immutable record of one chat message, holding its id, thread, text, direction, status,
 * creation time, detail, reply context, attachments and sender. It provides field-by-field
 * equality, a hash over the same fields and a readable string.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MailChatMessage {
    public final List attachments;
    public final long createdAt;
    public final String id;
    public final boolean outgoing;
    public final String detail;
    public final String replyToText;
    public final boolean replyToOutgoing;
    public final String senderAddress;
    public final String senderName;
    public final String status;
    public final String text;
    public final String threadId;

    public MailChatMessage(String id, String threadId, String text, boolean outgoing, String status, long createdAt, String detail, String replyToText, boolean replyToOutgoing, List attachments, String senderName, String senderAddress) {
        // These getClass calls make the constructor throw NullPointerException when threadId, text
        // or attachments is null; the other reference fields are not checked.
        threadId.getClass();
        text.getClass();
        attachments.getClass();
        this.id = id;
        this.threadId = threadId;
        this.text = text;
        this.outgoing = outgoing;
        this.status = status;
        this.createdAt = createdAt;
        this.detail = detail;
        this.replyToText = replyToText;
        this.replyToOutgoing = replyToOutgoing;
        this.attachments = attachments;
        this.senderName = senderName;
        this.senderAddress = senderAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailChatMessage)) {
            return false;
        }
        MailChatMessage other = (MailChatMessage) obj;
        // id, status, detail, replyToText, senderName and senderAddress are compared by calling
        // equals on this object's value, so a null in any of them here throws
        // NullPointerException. threadId, text and attachments go through the null-tolerant
        // Intrinsics.areEqual.
        return this.id.equals(other.id) && Intrinsics.areEqual(this.threadId, other.threadId) && Intrinsics.areEqual(this.text, other.text) && this.outgoing == other.outgoing && this.status.equals(other.status) && this.createdAt == other.createdAt && this.detail.equals(other.detail) && this.replyToText.equals(other.replyToText) && this.replyToOutgoing == other.replyToOutgoing && Intrinsics.areEqual(this.attachments, other.attachments) && this.senderName.equals(other.senderName) && this.senderAddress.equals(other.senderAddress);
    }

    @Override
    public final int hashCode() {
        // Fields are nested starting from id.hashCode()*31 and working outward through threadId,
        // text, outgoing, status, createdAt, detail, replyToText, replyToOutgoing, attachments and
        // senderName, with senderAddress's hash added last. Every field compared in equals feeds
        // the hash, so equal messages hash alike.
        return this.senderAddress.hashCode() + ad1.f(this.senderName, ad1.g(this.attachments, ad1.c(ad1.f(this.replyToText, ad1.f(this.detail, ad1.d(this.createdAt, ad1.f(this.status, ad1.c(ad1.f(this.text, ad1.f(this.threadId, this.id.hashCode() * 31, 31), 31), 31, this.outgoing), 31), 31), 31), 31), 31, this.replyToOutgoing), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are appended in the constructor's parameter order, starting with id, threadId and
        // the text label.
        StringBuilder s = BuilderHelpers.newBuilder("MailChatMessage(id=", this.id, ", threadId=", this.threadId, ", text=");
        s.append(this.text);
        s.append(", outgoing=");
        s.append(this.outgoing);
        s.append(", status=");
        s.append(this.status);
        s.append(", createdAt=");
        s.append(this.createdAt);
        ad1.t(s, "", this.detail, ", replyToText=", this.replyToText);
        s.append(", replyToOutgoing=");
        s.append(this.replyToOutgoing);
        s.append(", attachments=");
        s.append(this.attachments);
        ad1.t(s, ", senderName=", this.senderName, ", senderAddress=", this.senderAddress);
        s.append(")");
        return s.toString();
    }
}
