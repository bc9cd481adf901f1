package unnamed;

/**
 * A file picked for the chat message being written (CalendarAccountData.chatPendingAttachments),
 * as AttachmentEncoder prepared it: its id, name, type and size.
 */
public final class ChatAttachment {
    public final String id;
    public final String name;
    public final String type;
    public final long size;

    public ChatAttachment(String id, String name, String type, long size) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.size = size;
    }
}
