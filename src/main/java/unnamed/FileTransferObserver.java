/*
 * A Runnable bound to one transfer and one session; kind picks a single step to run. Kinds 0 and 1
 * both just close the session by its key. Kind 2 flushes queued candidates, then calls createSdp
 * with false. Kind 3 is a guarded teardown, and any other kind sends pending candidates.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Deferred steps of one direct file transfer, chosen by kind:
 * 0 closes the sending session once the receipt matched, 1 closes the receiving session once the
 * file is stored, 2 answers a remote offer that has just been applied, 3 gives up the current
 * attempt (the receiver goes back to waiting, so the attachment is requested again), 4 sends the
 * local ICE candidates gathered so far.
 */
public final class FileTransferObserver implements Runnable {
    public final DirectFileTransfer transfer;
    public final FileTransferSession session;
    public final int kind;

    public FileTransferObserver(DirectFileTransfer transfer, FileTransferSession session, int kind) {
        this.transfer = transfer;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                transfer.closeSession(session.key);
                return;
            case 2:
                DirectFileTransfer.flushIceCandidates(session);
                transfer.createSdp(session, false, new SdpCallback(transfer, null, session, 1));
                return;
            case 3: {
                // A session already closed or finished is left alone, so a late give-up cannot
                // tear down a completed transfer.
                if (session.closed || session.finished) {
                    return;
                }
                transfer.closeSession(session.key);
                // Only the receiving side resets its attachment; the sender just closes.
                if (session.sender) {
                    return;
                }
                try {
                    FileRequestRecord record = transfer.findAttachment(session.messageId, session.attachmentId, session.transferId);
                    if (record != null) {
                        JSONObject attachment = (JSONObject) record.attachment;
                        transfer.updateState((JSONObject) record.message, attachment, "waiting",
                                attachment.optDouble("progress", 0.0), System.currentTimeMillis() + 5000L);
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            default:
                transfer.sendPendingCandidates(session);
                return;
        }
    }
}
