/*
 * Coroutine body chosen by kind. It reaches the application's generated component, takes the
 * MailSyncController from its provider, and either restarts sync or clears the chat.foreground
 * flag. create and invoke build a fresh copy for each run, and invokeSuspend never suspends, so
 * every run finishes in one pass.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * MainActivity's start and stop work, run on the IO dispatcher. Kind 0 (onStart): the app is in
 * front again, so the mailbox's sync service is started and asked for a pass. Kind 1 (onStop): no
 * chat is in front any more, so messages arriving now count as unread.
 */
public final class LifecycleSyncTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final int kind;

    public LifecycleSyncTask(MainActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LifecycleSyncTask(this.activity, continuation, this.kind);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LifecycleSyncTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        // The process-wide controller of the application component, the one the view model uses.
        ProviderModule component = (ProviderModule) ((Lazy) this.activity.getApplication()).generatedComponent();
        // The application must implement Lazy and its component must be a ProviderModule. These
        // casts sit outside the try, so a mismatch throws to the caller.
        MailSyncController controller = (MailSyncController) component.mailSyncProvider.get();
        try {
            // Any kind other than 0 takes the stop path.
            if (this.kind == 0) {
                // restartSync does nothing while no mailbox is open.
                controller.restartSync();
            } else {
                // Writes false every time, whatever the current value, so a later onStart does not
                // need to reset it first.
                controller.getStore().store.putBoolean("chat.foreground", false);
            }
        } catch (Throwable e) {
            // best effort, as the other lifecycle-driven sync work
        }
        return Unit.INSTANCE;
    }
}
