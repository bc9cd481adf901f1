/*
 * Value record for one mail chat thread: peer, last preview, update time, unread count and group
 * details. equals compares all ten fields. hashCode mixes the same fields with multiplier 31, and
 * toString lists them. isGroup works out group status from kind or from a "grp_" prefix on groupId
 * or id.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class MailChatThread {
   public final String id;
   public final String peerAddress;
   public final String peerName;
   public final String lastPreview;
   public final long updatedAt;
   public final int unread;
   public final boolean selfNote;
   public final String kind;
   public final String groupId;
   public final int memberCount;

   public MailChatThread(String id, String peerAddress, String peerName, String lastPreview, long updatedAt, int unread, boolean selfNote, String kind, String groupId, int memberCount) {
      this.id = id;
      this.peerAddress = peerAddress;
      this.peerName = peerName;
      this.lastPreview = lastPreview;
      this.updatedAt = updatedAt;
      this.unread = unread;
      this.selfNote = selfNote;
      this.kind = kind;
      this.groupId = groupId;
      this.memberCount = memberCount;
   }

   public final boolean isGroup() {
      // Any one of the three tests is enough, and they run in order; kind "direct" with id
      // "grp_42" still counts as a group. The prefix test is case-sensitive because ignoreCase is
      // false.
      return this.kind.equals("group") || StringsKt.startsWith(this.groupId, "grp_", false) || StringsKt.startsWith(this.id, "grp_", false);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof MailChatThread) {
            MailChatThread other = (MailChatThread) o;
            // String fields are compared by calling equals on this object's values, so a null id,
            // peerAddress, peerName, lastPreview, kind or groupId here throws
            // NullPointerException.
            if (id.equals(other.id) && peerAddress.equals(other.peerAddress) && peerName.equals(other.peerName)
                  && lastPreview.equals(other.lastPreview) && updatedAt == other.updatedAt && unread == other.unread
                  && selfNote == other.selfNote && kind.equals(other.kind) && groupId.equals(other.groupId)
                  && memberCount == other.memberCount) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from id's hash times 31; each mix helper folds in the next field, and memberCount
      // is added last with no further multiply. Every field that equals compares is included, so
      // equal threads hash alike.
      int result = id.hashCode() * 31;
      result = EncoderConfig2.mixString(peerAddress, result, 31);
      result = EncoderConfig2.mixString(peerName, result, 31);
      result = EncoderConfig2.mixString(lastPreview, result, 31);
      result = EncoderConfig2.mixLong(updatedAt, result, 31);
      // mixInt folds in unread first, then mixBoolean folds in selfNote, whose arguments come in a
      // different order from the other helpers.
      result = EncoderConfig2.mixBoolean(ObjectHelpers.mixInt(unread, result, 31), 31, selfNote);
      result = EncoderConfig2.mixString(kind, result, 31);
      result = EncoderConfig2.mixString(groupId, result, 31);
      return Integer.hashCode(memberCount) + result;
   }

   @Override
   public final String toString() {
      // builderOf starts the text with id and peerAddress, and appendPair adds peerName and
      // lastPreview before the remaining fields are appended.
      StringBuilder builder = ObjectHelpers.builderOf("MailChatThread(id=", id, ", peerAddress=", peerAddress, ", peerName=");
      EncoderConfig2.appendPair(builder, peerName, ", lastPreview=", lastPreview, ", updatedAt=");
      return builder.append(updatedAt).append(", unread=").append(unread).append(", selfNote=").append(selfNote)
            .append(", kind=").append(kind).append(", groupId=").append(groupId).append(", memberCount=")
            .append(memberCount).append(")").toString();
   }
}
