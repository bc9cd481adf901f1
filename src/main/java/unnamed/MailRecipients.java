/*
 * Value type for the to, cc and bcc lists of a message, with list-based equals, hashCode and a
 * readable toString. The constructor takes the lists in to, cc, bcc order; a null to or bcc list
 * makes hashCode throw, and any null list on the receiver makes equals throw.
 */
package unnamed;

import java.util.List;

public final class MailRecipients {
    public final List bcc;
    public final List cc;
    public final List to;

    public MailRecipients(List list, List list2, List list3) {
        this.to = list;
        this.cc = list2;
        this.bcc = list3;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MailRecipients)) {
                return false;
            }
            MailRecipients mailRecipients = (MailRecipients) obj;
            if (!this.to.equals(mailRecipients.to) || !this.cc.equals(mailRecipients.cc) || !this.bcc.equals(mailRecipients.bcc)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.bcc.hashCode() + EncoderConfig2.combine(this.cc, this.to.hashCode() * 31, 31);
    }

    public final String toString() {
        return "MailRecipients(to=" + this.to + ", cc=" + this.cc + ", bcc=" + this.bcc + ")";
    }
}
