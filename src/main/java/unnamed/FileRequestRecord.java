/*
 * Holds two objects. The constructor writes message into message, messageJson and sessionInfo, and
 * attachment into the other three. The six fields are therefore always three names for the same
 * two references, with kind kept alongside as given.
 */
package unnamed;

/**
 * A stored message and one of its attachments, as DirectFileTransfer.findAttachment returns them.
 * Callers name the two parts message/attachment, messageJson/attachmentJson or
 * sessionInfo/stateInfo; all three names hold the same two objects.
 */
public final class FileRequestRecord {
    public final int kind;
    public final Object message;
    public final Object attachment;
    public final Object messageJson;
    public final Object attachmentJson;
    public final Object sessionInfo;
    public final Object stateInfo;

    public FileRequestRecord(int kind, Object message, Object attachment) {
        this.kind = kind;
        this.message = message;
        this.attachment = attachment;
        this.messageJson = message;
        this.attachmentJson = attachment;
        this.sessionInfo = message;
        this.stateInfo = attachment;
    }
}
