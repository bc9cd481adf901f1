/*
 * Runs one sync pass off the main thread and reports any failure back through the view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * ActionReference's syncNow, launched in the view model's scope: one sync pass of the mailbox and
 * its outbox (MailSyncManager.syncNow) on the IO dispatcher. A failure is shown as the screen's
 * error; what the pass changed reaches the list through the controller's change events.
 */
public final class SyncNowTask implements Function2 {
    public final MailboxViewModel viewModel;

    public SyncNowTask(MailboxViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // withContext suspends the launching coroutine until OnIo returns, so the launch finishes
        // only after the pass.
        return BuildersKt.withContext(IoDispatcher.INSTANCE, new OnIo(), (Continuation) continuation);
    }

    /** The pass itself, on the IO dispatcher. */
    private final class OnIo implements Function2 {
        @Override
        public Object invoke(Object scope, Object continuation) {
            // Every Throwable is caught and passed to reportError, so a failed pass ends normally
            // instead of failing the launched coroutine.
            try {
                viewModel.mailClient.getStore().syncNow();
            } catch (Throwable t) {
                viewModel.reportError(t);
            }
            return Unit.INSTANCE;
        }
    }
}
