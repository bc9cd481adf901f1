/*
 * Runs after a dropped connection and, if nothing has changed since then, asks the caller's peer
 * connection for a new offer. All the checks and the offer happen under the CallManager's lock, so
 * the session cannot change between them.
 */
package unnamed;

/**
 * Runs after the call's connection dropped (CallPeerConnectionObserver). If the call is still the
 * active one and has not reconnected, the caller renegotiates with a fresh offer.
 */
public final class CallTimeoutTask implements Runnable {
    public final CallPeerConnectionObserver observer;
    public final CallMediaSession session;
    public final int kind;

    public CallTimeoutTask(CallPeerConnectionObserver observer, CallMediaSession session, int kind) {
        this.observer = observer;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        CallManager manager = observer.callController;
        synchronized (manager) {
            // The field is cleared only if it still points at this task, so a task scheduled after
            // this one stays registered.
            if (session.timeoutTask == this) {
                session.timeoutTask = null;
            }
            // Nothing happens if another call is active, if this one has ended or reconnected, or
            // if its peer connection is gone.
            if (manager.activeCall != session || session.ended || "connected".equals(session.state) || session.peerConnection == null) {
                return;
            }
            // Only the caller makes offers; the callee answers the new one when it arrives.
            if (!session.incoming) {
                session.peerConnection.createOffer(new SdpCreateObserver(manager, session, 0), CallManager.createMediaConstraints(session.video));
            }
        }
    }
}
