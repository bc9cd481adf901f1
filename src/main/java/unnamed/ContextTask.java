/*
 * Wraps the initial sync as a Runnable for the sync executor, using the shared sync manager for
 * the given context.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * A task that runs with the application context on the sync executor. Kind 1 is the initial sync
 * that SyncIdentity.scheduleInitialSync starts once per process: when an account is stored, one
 * fetch pass followed by an outbox flush. A failure is only logged, so the executor thread and the
 * app keep running.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        MailSyncManager manager = MailSyncManager.getInstance(context);
        // With no stored account it returns at once, without syncing or logging.
        if (!manager.store.hasAccount()) {
            return;
        }
        try {
            manager.syncNow();
        } catch (Exception e) {
            Log.w("Postbox", "Initial sync failed", e);
        }
    }
}
