/*
 * Bridges WebRTC peer-connection events for one call session into the CallManager that owns it.
 * Remote video from onAddStream or onAddTrack goes to attachRemoteVideo, each local ICE candidate
 * is wrapped in JSON and sent as a mail-call-ice signal to the session's contact, and ICE state
 * changes drive the session's state string, its reconnect counter and its pending timeout task on
 * the manager's main handler. Observer and manager share the session object, and sender bitrate
 * limits are rewritten while holding the manager's monitor.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.VideoTrack;

public final class CallPeerConnectionObserver implements PeerConnection.Observer {
    public final CallManager callController;
    public final CallMediaSession callSession;

    public CallPeerConnectionObserver(CallManager callManager, CallMediaSession callMediaSession) {
        this.callController = callManager;
        this.callSession = callMediaSession;
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
        // Streams without video are ignored; only the first video track is attached, so further
        // tracks in the same stream are not shown.
        if (mediaStream == null || mediaStream.videoTracks.isEmpty()) {
            return;
        }
        VideoTrack videoTrack = mediaStream.videoTracks.get(0);
        this.callController.attachRemoteVideo(this.callSession, videoTrack);
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        // Unlike onAddStream, every added track, audio included, marks the session connected and
        // notifies listeners, not only video tracks.
        if (rtpReceiver != null && (rtpReceiver.track() instanceof VideoTrack)) {
            VideoTrack videoTrack = (VideoTrack) rtpReceiver.track();
            this.callController.attachRemoteVideo(this.callSession, videoTrack);
        }
        this.callSession.state = "connected";
        this.callController.notifyStateChanged();
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        // Null candidates, null SDP and SDP longer than 8192 characters are dropped without
        // sending anything.
        if (iceCandidate == null || iceCandidate.sdp == null || iceCandidate.sdp.length() > 8192) {
            return;
        }
        // A JSONException or any failure inside sendSignal is swallowed, so a lost candidate
        // leaves no trace.
        try {
            // Resulting payload shape: {candidate:{candidate, sdpMid, sdpMLineIndex}, callId,
            // targetId, targetAddress}, with targetId and targetAddress both set to the session's
            // contactId, which is also the signal recipient.
            JSONObject candidateJson = new JSONObject().put("candidate", iceCandidate.sdp).put("sdpMid", iceCandidate.sdpMid).put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
            CallManager callManager = this.callController;
            CallMediaSession callMediaSession = this.callSession;
            String recipient = callMediaSession.contactId;
            JSONObject payload = new JSONObject().put("candidate", candidateJson).put("callId", this.callSession.callId);
            String targetAddress = this.callSession.contactId;
            callManager.sendSignal(recipient, "mail-call-ice", payload.put("targetId", targetAddress).put("targetAddress", targetAddress));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        // On CONNECTED or COMPLETED: cancel the pending timeout, mark the session connected, reset
        // the retry count, cap sender encodings, then notify.
        if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED || iceConnectionState == PeerConnection.IceConnectionState.COMPLETED) {
            CallManager callManager = this.callController;
            CallMediaSession callMediaSession = this.callSession;
            if (callMediaSession != null) {
                // The task is cleared from the session before removal, so a later retry never
                // finds a stale reference.
                CallTimeoutTask pendingTask = callMediaSession.timeoutTask;
                callMediaSession.timeoutTask = null;
                if (pendingTask != null) {
                    callManager.mainHandler.removeCallbacks(pendingTask);
                }
            }
            CallMediaSession session = this.callSession;
            session.state = "connected";
            session.reconnectAttempts = 0;
            // Holding the CallManager's monitor keeps this rewrite from interleaving with other
            // code that synchronises on the manager.
            synchronized (this.callController) {
                try {
                    PeerConnection peerConnection = session.peerConnection;
                    if (peerConnection != null) {
                        for (RtpSender sender : peerConnection.getSenders()) {
                            RtpParameters parameters = sender.getParameters();
                            if (parameters != null) {
                                List<RtpParameters.Encoding> encodings = parameters.encodings;
                                if (encodings != null && !encodings.isEmpty()) {
                                    // Video senders are capped at 900 kbps and 24 fps; other senders get no limit.
                                    boolean isVideo = sender.track() instanceof VideoTrack;
                                    for (RtpParameters.Encoding encoding : parameters.encodings) {
                                        encoding.maxBitrateBps = isVideo ? Integer.valueOf(900000) : null;
                                        encoding.maxFramerate = isVideo ? Integer.valueOf(24) : null;
                                    }
                                    // The edited encodings take effect only through this call; an
                                    // exception from any sender jumps to the catch below, leaving
                                    // later senders unchanged.
                                    sender.setParameters(parameters);
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            this.callController.notifyStateChanged();
            return;
        }
        if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED || iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
            CallMediaSession callMediaSession = this.callSession;
            // A live call retries at most twice: attempts 0 and 1 pass the check, so the third
            // drop falls through.
            if (!callMediaSession.ended && callMediaSession.reconnectAttempts < 2) {
                this.callSession.reconnectAttempts++;
                this.callSession.state = "connecting";
                this.callController.notifyStateChanged();
                // DISCONNECTED waits 2500 ms before the timeout task runs, FAILED only 800 ms.
                long retryDelayMs = iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED ? 2500L : 800L;
                CallManager callManager = this.callController;
                CallMediaSession callMediaSession2 = this.callSession;
                if (callMediaSession2 != null) {
                    CallTimeoutTask pendingTask = callMediaSession2.timeoutTask;
                    callMediaSession2.timeoutTask = null;
                    if (pendingTask != null) {
                        callManager.mainHandler.removeCallbacks(pendingTask);
                    }
                }
                CallMediaSession callMediaSession3 = this.callSession;
                // Storing the new task on the session before posting lets the cancellation step
                // above find and remove it if the connection recovers.
                CallTimeoutTask callTimeoutTask = new CallTimeoutTask(this, callMediaSession3, 0);
                callMediaSession3.timeoutTask = callTimeoutTask;
                this.callController.mainHandler.postDelayed(callTimeoutTask, retryDelayMs);
                return;
            }
            // With retries exhausted or the call ended, only FAILED ends the call; a further
            // DISCONNECTED leaves the state unchanged.
            if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                this.callController.failCall("The private call connection ended.");
            }
        }
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }
}
