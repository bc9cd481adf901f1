/*
 * Runs after the WebRTC local description is set. It writes the description's type and SDP into
 * the transfer payload, seals it to the peer as a mail-file packet, and then asks the transfer to
 * send the ICE candidates collected for the session.
 */
package unnamed;

import org.json.JSONObject;
import org.webrtc.SessionDescription;

/**
 * Runs once a local description of a direct file transfer is applied: sends it to the peer as the
 * offer (kind 0) or the answer (kind 1), then lets the gathered ICE candidates follow.
 */
public final class LocalDescriptionTask implements Runnable {
    public final DirectFileTransfer transfer;
    public final FileTransferSession session;
    public final SessionDescription description;
    public final int kind;

    public LocalDescriptionTask(DirectFileTransfer transfer, FileTransferSession session, SessionDescription description, int kind) {
        this.transfer = transfer;
        this.session = session;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A session closed before this runs sends nothing, so a peer that was already torn down
        // gets no offer or answer.
        if (session.closed) {
            return;
        }
        try {
            MailSyncManager.getInstance(transfer.context).sendPacket(
                    kind == 0 ? "mail-file-offer" : "mail-file-answer",
                    session.threadId,
                    session.peerAccount,
                    DirectFileTransfer.buildTransferPayload(session).put("description",
                            new JSONObject().put("type", description.type.canonicalForm()).put("sdp", description.description)));
            // active is set only after sendPacket returns, so the candidates that follow always go
            // out after the description.
            session.active = true;
            transfer.sendPendingCandidates(session);
        } catch (Exception e) {
            // Any failure, including a JSON or sealing error, hands the session back to
            // scheduleSend; nothing is thrown out of the runnable.
            transfer.scheduleSend(session);
        }
    }
}
