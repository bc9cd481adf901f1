/*
 * Immutable summary of one mail thread for a list: ids, sender, subject, preview, update time,
 * unread and message counts, two flags, an alias and label ids. copy$default rebuilds it and can
 * replace only unread and labelIds, chosen by a bit mask. equals and hashCode cover all twelve
 * fields, and a five-argument constructor fills the rest with fixed draft values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MailListItem {
    public final String id;
    public final String sender;
    public final String senderAddress;
    public final String subject;
    public final String preview;
    public final long updatedAt;
    /**
     * Stored as an int count rather than a flag, and copy$default can replace it.
     */
    public final int unread;
    public final int count;
    public final boolean starred;
    public final boolean hasAttachments;
    public final String toAliasLocal;
    public final List<String> labelIds;

    public MailListItem(String id, String sender, String senderAddress, String subject, String preview, long updatedAt, int unread, int count, boolean starred, boolean hasAttachments, String toAliasLocal, List<String> labelIds) {
        this.id = id;
        this.sender = sender;
        this.senderAddress = senderAddress;
        this.subject = subject;
        this.preview = preview;
        this.updatedAt = updatedAt;
        this.unread = unread;
        this.count = count;
        this.starred = starred;
        this.hasAttachments = hasAttachments;
        this.toAliasLocal = toAliasLocal;
        this.labelIds = labelIds;
    }

    /**
     * Bit 64 in mask keeps the existing unread, otherwise the unread argument is used; bit 0x800
     * likewise keeps labelIds instead of list. Every other field is copied. For example, mask
     * 0x800 with unread 0 gives a copy with 0 unread and the same labels, and mask 0x840 gives an
     * equal copy.
     */
    public static MailListItem copy$default(MailListItem mailListItem, int unread, List list, int mask) {
        String id = mailListItem.id;
        String sender = mailListItem.sender;
        String senderAddress = mailListItem.senderAddress;
        String subject = mailListItem.subject;
        String preview = mailListItem.preview;
        long updatedAt = mailListItem.updatedAt;
        if ((mask & 64) != 0) {
            unread = mailListItem.unread;
        }
        int newUnread = unread;
        int count = mailListItem.count;
        boolean starred = mailListItem.starred;
        boolean hasAttachments = mailListItem.hasAttachments;
        String toAliasLocal = mailListItem.toAliasLocal;
        // list is a raw List, so nothing checks that it holds strings.
        List labelIds = (mask & 0x800) != 0 ? mailListItem.labelIds : list;
        return new MailListItem(id, sender, senderAddress, subject, preview, updatedAt, newUnread, count, starred, hasAttachments, toAliasLocal, labelIds);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailListItem)) {
            return false;
        }
        MailListItem mailThreadSummary = (MailListItem) obj;
        // Reference fields go through Intrinsics.areEqual and accept nulls, while the long, ints
        // and booleans compare with ==.
        return Intrinsics.areEqual(this.id, mailThreadSummary.id) && Intrinsics.areEqual(this.sender, mailThreadSummary.sender) && Intrinsics.areEqual(this.senderAddress, mailThreadSummary.senderAddress) && Intrinsics.areEqual(this.subject, mailThreadSummary.subject) && Intrinsics.areEqual(this.preview, mailThreadSummary.preview) && this.updatedAt == mailThreadSummary.updatedAt && this.unread == mailThreadSummary.unread && this.count == mailThreadSummary.count && this.starred == mailThreadSummary.starred && this.hasAttachments == mailThreadSummary.hasAttachments && Intrinsics.areEqual(this.toAliasLocal, mailThreadSummary.toAliasLocal) && Intrinsics.areEqual(this.labelIds, mailThreadSummary.labelIds);
    }

    public final int hashCode() {
        // Hashing starts with id.hashCode() * 31, so a null id throws. Each helper then receives
        // the running hash and 31 in field order.
        int h = OutlinedHelpers.addLongHash(this.updatedAt, OutlinedHelpers.addStringHash(this.preview, OutlinedHelpers.addStringHash(this.subject, OutlinedHelpers.addStringHash(this.senderAddress, OutlinedHelpers.addStringHash(this.sender, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
        // Continues with unread, count, starred, hasAttachments and toAliasLocal, then adds
        // labelIds.hashCode() directly, which also throws on null labelIds.
        return this.labelIds.hashCode() + OutlinedHelpers.addStringHash(this.toAliasLocal, OutlinedHelpers.addBooleanHash(OutlinedHelpers.addBooleanHash(BuilderHelpers.addIntHash(this.count, BuilderHelpers.addIntHash(this.unread, h, 31), 31), 31, this.starred), 31, this.hasAttachments), 31);
    }

    public final String toString() {
        String id = this.id;
        String sender = this.sender;
        String senderAddress = this.senderAddress;
        String subject = this.subject;
        String preview = this.preview;
        long updated = this.updatedAt;
        int unreadCount = this.unread;
        int messageCount = this.count;
        boolean isStarred = this.starred;
        boolean withAttachments = this.hasAttachments;
        String aliasLocal = this.toAliasLocal;
        List<String> labels = this.labelIds;
        // Output is labelled "MailThreadSummary(" rather than with the class name, and lists
        // fields in declaration order.
        StringBuilder s = BuilderHelpers.newBuilder("MailThreadSummary(id=", id, ", sender=", sender, ", senderAddress=");
        OutlinedHelpers.appendFields(s, senderAddress, ", subject=", subject, ", preview=");
        s.append(preview);
        s.append(", updatedAt=");
        s.append(updated);
        s.append(", unread=");
        s.append(unreadCount);
        s.append(", count=");
        s.append(messageCount);
        s.append(", starred=");
        s.append(isStarred);
        s.append(", hasAttachments=");
        s.append(withAttachments);
        s.append(", toAliasLocal=");
        s.append(aliasLocal);
        s.append(", labelIds=");
        s.append(labels);
        s.append(")");
        return s.toString();
    }

    public MailListItem(String id, String senderAddress, String subject, String preview, long updatedAt) {
        // Fills the missing fields with sender "Draft", zero unread, count 1, not starred, no
        // attachments, an empty alias and ChatTheme.EMPTY_LIST as labels.
        this(id, "Draft", senderAddress, subject, preview, updatedAt, 0, 1, false, false, "", ChatTheme.EMPTY_LIST);
    }
}
