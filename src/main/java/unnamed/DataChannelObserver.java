/*
 * Bridges WebRTC data channel callbacks to a DirectFileTransfer session. On the sending side, an
 * open channel triggers a hello built from the stored attachment record. Any failure to send it,
 * or an early close, is handed back to transfer.scheduleSend. Incoming messages are copied off the
 * callback thread and queued as SwitchingRunnable kind 5 on the session executor.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;
import org.webrtc.DataChannel;

/**
 * Data channel events of one direct file transfer. Once the channel opens the sender announces the
 * file (hello); every message is handled in order on the session's executor; a channel that closes
 * before the transfer finished gives up the attempt.
 */
public final class DataChannelObserver implements DataChannel.Observer {
    public final DirectFileTransfer transfer;
    public final DataChannel channel;
    public final FileTransferSession session;

    public DataChannelObserver(DirectFileTransfer transfer, DataChannel channel, FileTransferSession session) {
        this.transfer = transfer;
        this.channel = channel;
        this.session = session;
    }

    @Override
    public void onBufferedAmountChange(long previousAmount) {
    }

    @Override
    public void onStateChange() {
        DataChannel.State state;
        try {
            // A disposed channel throws here, and the event is then ignored.
            state = channel.state();
        } catch (IllegalStateException disposed) {
            return;
        }
        // Only the sending side speaks first; a receiver waits for the hello.
        if (state == DataChannel.State.OPEN && session.sender) {
            FileRequestRecord record = transfer.findAttachment(session.messageId, session.attachmentId, session.transferId);
            // With no stored record for this message, attachment and transfer id, the attempt goes
            // back to scheduleSend without a hello.
            if (record == null) {
                transfer.scheduleSend(session);
                return;
            }
            JSONObject attachment = (JSONObject) record.attachment;
            try {
                // The hello carries the chunk size from chunkSizeFor and the attachment's hash,
                // size and chunk count; missing keys fall back to org.json defaults, an empty
                // string or zero.
                DirectFileTransfer.sendOverChannel(session, new JSONObject()
                        .put("type", "hello")
                        .put("transferId", session.transferId)
                        .put("chunkSize", DirectFileTransfer.chunkSizeFor(session, record))
                        .put("hash", attachment.optString("hash"))
                        .put("size", attachment.optLong("size"))
                        .put("totalChunks", attachment.optInt("totalChunks")));
            } catch (Exception e) {
                // Both a JSON error and a failed send hand the session to scheduleSend.
                transfer.scheduleSend(session);
            }
            return;
        }
        // A close after the transfer finished is ignored, and the CONNECTING and CLOSING states do
        // nothing.
        if (state == DataChannel.State.CLOSED && !session.finished) {
            transfer.scheduleSend(session);
        }
    }

    @Override
    public void onMessage(DataChannel.Buffer buffer) {
        // The buffer is only valid during this call, so its bytes are copied first.
        ByteBuffer data = buffer.data.duplicate();
        // Reading from a duplicate leaves the original buffer's position untouched while the copy
        // takes every remaining byte.
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        try {
            // If the executor refuses the task, as it does once shut down, the message is dropped
            // silently.
            session.executor.execute(new SwitchingRunnable(this, buffer, session, bytes, 5));
        } catch (RejectedExecutionException closed) {
        }
    }
}
