/*
 * Immutable value holding one mail draft: its id, three recipient lists, subject, plain and HTML
 * body, and an update time. equals and hashCode compare the eight constructor values. id mirrors
 * draftId and is not compared separately.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DraftEntry {
    public final String draftId;
    // Most callers read the draft id under this name.
    public final String id;
    public final List<String> to;
    public final List<String> cc;
    public final List<String> bcc;
    public final String subject;
    public final String body;
    public final String html;
    public final long updatedAt;

    /**
     * draftId and id receive the same reference, so the two fields always agree.
     */
    public DraftEntry(String draftId, List<String> to, List<String> cc, List<String> bcc, String subject, String body, String html, long updatedAt) {
        this.draftId = draftId;
        this.id = draftId;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.html = html;
        this.updatedAt = updatedAt;
    }

    /**
     * draftId and html are compared by calling equals on this object's values, so those two must
     * be non-null here. The lists, subject and body go through Intrinsics.areEqual, which accepts
     * null on either side. updatedAt must match exactly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DraftEntry) {
            DraftEntry other = (DraftEntry) obj;
            if (this.draftId.equals(other.draftId) && Intrinsics.areEqual(this.to, other.to) && Intrinsics.areEqual(this.cc, other.cc) && Intrinsics.areEqual(this.bcc, other.bcc) && Intrinsics.areEqual(this.subject, other.subject) && Intrinsics.areEqual(this.body, other.body) && this.html.equals(other.html) && this.updatedAt == other.updatedAt) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from draftId.hashCode() * 31, so a null draftId throws. The running value and 31
        // then pass through one helper per field in equals order, and Long.hashCode(updatedAt) is
        // added last.
        return Long.hashCode(this.updatedAt) + OutlinedHelpers.addStringHash(this.html, OutlinedHelpers.addStringHash(this.body, OutlinedHelpers.addStringHash(this.subject, OutlinedHelpers.addListHash(this.bcc, OutlinedHelpers.addListHash(this.cc, OutlinedHelpers.addListHash(this.to, this.draftId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String id = this.draftId;
        List<String> toList = this.to;
        List<String> ccList = this.cc;
        List<String> bccList = this.bcc;
        String subjectText = this.subject;
        String bodyText = this.body;
        String htmlText = this.html;
        long updated = this.updatedAt;
        // Output begins with "MailDraft(id=", not with the class name.
        StringBuilder builder = new StringBuilder("MailDraft(id=");
        StringBuilder recipients = new StringBuilder("");
        recipients.append(toList);
        recipients.append("");
        recipients.append(ccList);
        recipients.append("");
        recipients.append(bccList);
        builder.append(id);
        builder.append(recipients.toString());
        builder.append(", subject=");
        OutlinedHelpers.appendFields(builder, subjectText, ", body=", bodyText, ", html=");
        builder.append(htmlText);
        builder.append(", updatedAt=");
        builder.append(updated);
        builder.append(")");
        return builder.toString();
    }
}
