/*
 * Reacts to one file-transfer peer connection. Each local ICE candidate becomes a JSON object, is
 * queued on the session's outgoing list, and is followed by a FileTransferObserver task of kind 4
 * on the transfer's executor. On the receiving side, an arriving data channel is stored on the
 * session and given a DataChannelObserver. An ICE FAILED state hands the session to
 * transfer.scheduleSend. The other observer events do nothing here.
 */
package unnamed;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

/**
 * Peer connection events of one direct file transfer: local candidates are queued for sending, the
 * receiving side takes the sender's data channel, and a failed connection gives up the attempt.
 */
public final class PeerConnectionObserverImpl implements PeerConnection.Observer {
    public final DirectFileTransfer transfer;
    public final FileTransferSession session;

    public PeerConnectionObserverImpl(DirectFileTransfer transfer, FileTransferSession session) {
        this.transfer = transfer;
        this.session = session;
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        // A null candidate or one without an SDP string produces nothing to send.
        if (candidate == null || candidate.sdp == null) {
            return;
        }
        try {
            // Each queued entry has the keys candidate, sdpMid and sdpMLineIndex.
            JSONObject json = new JSONObject().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid).put("sdpMLineIndex", candidate.sdpMLineIndex);
            // The list is shared with the executor's tasks, so it is changed only while holding
            // its own lock. The task is scheduled only after the add, so it runs with the
            // candidate already queued.
            synchronized (session.outgoingCandidates) {
                session.outgoingCandidates.add(json);
            }
            transfer.executor.execute(new FileTransferObserver(transfer, session, 4));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        // Only the sender creates a channel; the receiver takes the one that arrives.
        if (session.sender || session.closed) {
            return;
        }
        session.channel = dataChannel;
        // The channel is stored before its observer is registered, so the session already holds it
        // when the observer's callbacks begin.
        dataChannel.registerObserver(new DataChannelObserver(transfer, dataChannel, session));
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        if (state == PeerConnection.IceConnectionState.FAILED) {
            // All other states, including DISCONNECTED, are ignored.
            transfer.scheduleSend(session);
        }
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState state) {
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override
    public void onAddStream(MediaStream stream) {
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
    }
}
