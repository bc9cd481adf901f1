/*
 * Runs one of two stream actions, chosen by which constructor built the task. One action publishes
 * a stream id to a MutableAttachmentFlow and sets another flow to false. The other sends a stream
 * reset through a StreamConnection's frame writer. target and errorCode are typed Object because
 * their real types depend on kind.
 */
package unnamed;

import java.io.IOException;

public final class StreamActionTask implements Action {
    public final Object errorCode;
    public final int kind;
    public final int streamId;
    public final Object target;

    public StreamActionTask(int streamId, MutableAttachmentFlow target, MutableAttachmentFlow errorCode) {
        this.kind = 0;
        this.streamId = streamId;
        this.target = target;
        this.errorCode = errorCode;
    }

    public StreamActionTask(StreamConnection target, int streamId, StreamErrorCode errorCode) {
        this.kind = 1;
        this.target = target;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Kind 0 first stores streamId in target, then stores false in the flow held in
            // errorCode.
            case 0:
                ((MutableAttachmentFlow) this.target).setValue(this.streamId);
                ((MutableAttachmentFlow) this.errorCode).setValue(Boolean.FALSE);
                break;
            default:
                StreamConnection connection = (StreamConnection) this.target;
                try {
                    // The writer may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.frameWriter.resetStream(this.streamId, (StreamErrorCode) this.errorCode);
                } catch (IOException e) {
                    StreamErrorCode protocolError = StreamErrorCode.PROTOCOL_ERROR;
                    // An IOException from the reset closes the whole connection, with
                    // PROTOCOL_ERROR given for both codes and the exception passed along.
                    connection.close(protocolError, protocolError, e);
                }
                break;
        }
        return xc3.a;
    }
}
