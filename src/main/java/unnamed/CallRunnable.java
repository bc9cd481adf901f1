/*
 * Runs one of three call steps on whatever thread executes it, each one by calling back into the
 * CallManager it was built with.
 */
package unnamed;

/**
 * Call steps run for CallManager, chosen by kind: 0 hangs up the active call and tells the peer,
 * 1 refreshes the call screen, 2 ends an outgoing call still ringing after its 30 s.
 */
public final class CallRunnable implements Runnable {
    public final CallManager manager;
    public final int kind;

    public CallRunnable(CallManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                manager.endActiveCall("Call ended", true);
                return;
            case 1:
                manager.notifyStateChanged();
                return;
            default: {
                boolean ringing;
                // The session is read under the manager's lock, but endActiveCall runs only after
                // the lock is released.
                synchronized (manager) {
                    CallMediaSession session = manager.activeCall;
                    // Only an outgoing call still exactly in "ringing" ends. A call that is
                    // answered, incoming or already gone (null session) is left alone, so a timer
                    // that fires late does nothing.
                    ringing = session != null && !session.incoming && "ringing".equals(session.state);
                }
                if (ringing) {
                    manager.endActiveCall("No answer.", true);
                }
                return;
            }
        }
    }
}
