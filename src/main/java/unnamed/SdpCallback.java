/*
 * WebRTC SDP observer whose kind selects its role. Kind 2 observes description creation. On
 * success it reads a second SdpCallback from payload and sets the new description as local on that
 * callback's session, with a fresh kind-0 observer wrapped around a LocalDescriptionTask. On
 * failure it asks the connection to schedule a send for the session. Kinds 0 and 1 observe the
 * setting of a description: success runs the Runnable payload and failure schedules a send. Any
 * other pairing of kind and event does nothing.
 */
package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpCallback implements SdpObserver {
    public final DirectFileTransfer connection;
    public final Object payload;
    public final FileTransferSession state;
    public final int kind;

    public SdpCallback(DirectFileTransfer connection, Object payload, FileTransferSession state, int kind) {
        this.connection = connection;
        this.payload = payload;
        this.state = state;
        this.kind = kind;
    }

    public final void onDone() {
    }

    @Override
    public void onCreateFailure(String s) {
        switch (this.kind) {
            case 2:
                this.connection.scheduleSend(this.state);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription sd) {
        switch(this.kind) {
            case 2: {
                // For kind 2 the payload must be an SdpCallback; its connection, state and kind
                // are used instead of this callback's own.
                SdpCallback task = (SdpCallback) this.payload;
                switch (task.kind) {
                    // The inner callback's kind 0 selects LocalDescriptionTask variant 0, and any
                    // other kind selects variant 1; both then follow the same chain.
                    case 0: {
                        DirectFileTransfer connection = task.connection;
                        FileTransferSession state = task.state;
                        LocalDescriptionTask runnabla = new LocalDescriptionTask(connection, state, sd, 0);
                        // The new kind-0 observer runs the task when setting succeeds and
                        // schedules a send when it fails.
                        state.connection.setLocalDescription(new SdpCallback(connection, runnabla, state, 0), sd);
                        break;
                    }
                    default: {
                        DirectFileTransfer connection = task.connection;
                        FileTransferSession state = task.state;
                        LocalDescriptionTask runnable = new LocalDescriptionTask(connection, state, sd, 1);
                        state.connection.setLocalDescription(new SdpCallback(connection, runnable, state, 0), sd);
                        break;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSetFailure(String error) {
        switch(this.kind) {
            case 0:
                this.connection.scheduleSend(this.state);
                break;
            case 1:
                this.connection.scheduleSend(this.state);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetSuccess() {
        switch(this.kind) {
            // For kinds 0 and 1 the payload must be a Runnable, and it runs synchronously inside
            // this callback.
            case 0: {
                ((Runnable) this.payload).run();
                break;
            }
            case 1: {
                ((Runnable) this.payload).run();
                break;
            }
            default:
                break;
        }
    }

    public final void onDescription(SessionDescription description) {
    }

    public final void onErrorMessage(String message) {
    }

    public final void onFailureMessage(String message) {
    }
}
