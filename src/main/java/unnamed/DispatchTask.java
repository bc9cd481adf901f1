/*
 * Deferred job whose kind, fixed by the constructor used, picks one of two checks. Each captures a
 * token at creation and does nothing if that token has gone stale by the time it runs: kind 0
 * compares it with the sync manager's last event time, kind 1 with the transfer session's
 * generation.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final long token;

    public DispatchTask(MailSyncManager mailSyncManager, long token, MailDatabase mailDatabase) {
        this.kind = 0;
        this.owner = mailSyncManager;
        this.token = token;
        this.target = mailDatabase;
    }

    public DispatchTask(DirectFileTransfer directFileTransfer, FileTransferSession transferState, long token) {
        this.kind = 1;
        this.owner = directFileTransfer;
        this.target = transferState;
        this.token = token;
    }

    @Override
    public final void run() {
        FileTransferSession transferState;
        switch (this.kind) {
            case 0:
                MailSyncManager mailSyncManager = (MailSyncManager) this.owner;
                long expectedToken = this.token;
                MailDatabase mailDatabase = (MailDatabase) this.target;
                // Only acts if no newer event arrived and the same database is still in use.
                if (expectedToken == mailSyncManager.lastEventAt.get() && mailSyncManager.store == mailDatabase) {
                    try {
                        // Starts a sync when the bootstrap flag is set or absent, since it
                        // defaults to true, or when no threads match; any exception from these
                        // checks ends the run silently.
                        if (mailDatabase.getBooleanSetting("sync.bootstrapNeeded", true) || mailDatabase.searchThreads("all", "").isEmpty()) {
                            mailSyncManager.joinSync();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            default:
                DirectFileTransfer directFileTransfer = (DirectFileTransfer) this.owner;
                transferState = (FileTransferSession) this.target;
                long expected = this.token;
                // E.g. a task made with token 3 does nothing once the session has moved to
                // generation 4, or once it is finished or closed.
                if (!transferState.finished && !transferState.closed && transferState.generation == expected) {
                    directFileTransfer.scheduleSend(transferState);
                    return;
                }
                return;
        }
    }
}
