/*
 * Runnable wrapper that builds one PairingWorker at construction and delegates every run to it.
 */
package unnamed;

/**
 * PairingWorker under the name MailDeviceTask uses for it: the sync manager's background step of
 * the given kind (8 flushes the outbox, 14 drains the secure file request claims).
 */
public final class SyncRunnable implements Runnable {
    public final PairingWorker worker;

    public SyncRunnable(MailSyncManager owner, int kind) {
        this.worker = new PairingWorker(owner, kind);
    }

    @Override
    public void run() {
        // The same worker instance runs each time.
        worker.run();
    }
}
