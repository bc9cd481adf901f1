/*
 * Callback for the WebRTC peer connection. Each step creates the next observer with its own kind,
 * which chains the offer and answer flow. When kind 0 or 4 creates a description, it is applied
 * with a kind-3 observer and then signalled. When the kind-1 remote offer is set, an answer is
 * created with kind 4.
 */
package unnamed;

import org.json.JSONObject;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Session description steps of a call, chosen by kind: 0 an offer was created (applied and sent as
 * mail-call-offer), 1 the remote offer was applied (buffered candidates go in, an answer is
 * created), 2 the remote answer was applied (buffered candidates go in), 3 a local description was
 * applied, 4 an answer was created (applied and sent as mail-call-answer). Any failure fails the
 * call.
 */
public final class SdpCreateObserver implements SdpObserver {
    public final CallManager manager;
    public final CallMediaSession call;
    public final int kind;

    public SdpCreateObserver(CallManager manager, CallMediaSession call, int kind) {
        this.manager = manager;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void onCreateSuccess(SessionDescription description) {
        // The work runs under the manager's lock and stops when this call is no longer the active
        // one or has lost its peer connection, so late callbacks from an ended call do nothing.
        synchronized (manager) {
            if (manager.activeCall != call || call.peerConnection == null) {
                return;
            }
            call.peerConnection.setLocalDescription(new SdpCreateObserver(manager, call, 3), description);
        }
        // The signal is sent outside the lock. Kind 0 sends an offer and every other kind sends an
        // answer, and a JSON or send exception fails the call with its message.
        try {
            manager.sendSignal(call.contactId, kind == 0 ? "mail-call-offer" : "mail-call-answer", new JSONObject()
                    .put("callId", call.callId)
                    .put("description", new JSONObject().put("type", description.type.canonicalForm()).put("sdp", description.description)));
        } catch (Exception e) {
            manager.failCall(e.getMessage());
        }
    }

    @Override
    public void onSetSuccess() {
        // Only remote descriptions (kinds 1 and 2) need work once set; a local one (kind 3)
        // returns at once.
        if (kind != 1 && kind != 2) {
            return;
        }
        synchronized (manager) {
            if (manager.activeCall != call || call.peerConnection == null) {
                return;
            }
            CallManager.flushPendingCandidates(call);
            if (kind == 1) {
                call.peerConnection.createAnswer(new SdpCreateObserver(manager, call, 4), CallManager.createMediaConstraints(call.video));
            }
        }
    }

    @Override
    public void onCreateFailure(String error) {
        manager.failCall(error);
    }

    @Override
    public void onSetFailure(String error) {
        manager.failCall(error);
    }
}
