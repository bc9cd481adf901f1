/*
 * Runnable that holds its target only through a WeakReference and acts by kind. Kind 0 calls
 * runDeferred on a DeferredTarget, kind 1 clears isPaused on a StatusHost, and any other kind
 * clears isOffline. If the target has been collected, run does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class DelayedCallback implements Runnable {
    public final int kind;
    public final WeakReference ref;

    public DelayedCallback(StatusHost host, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.ref = new WeakReference(host);
                break;
            default:
                this.ref = new WeakReference(host);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (this.ref.get() != null) {
                    ((DeferredTarget) this.ref.get()).runDeferred();
                }
                break;
            case 1:
                if (this.ref.get() != null) {
                    ((StatusHost) this.ref.get()).isPaused = false;
                }
                break;
            default:
                if (this.ref.get() != null) {
                    ((StatusHost) this.ref.get()).isOffline = false;
                }

        }
    }

    /**
     * Always uses kind 0, so run treats the referent as a DeferredTarget.
     */
    public DelayedCallback(DeferredTarget target) {
        this.kind = 0;
        this.ref = new WeakReference(target);
    }
}
