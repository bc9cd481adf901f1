/*
 * Coroutine body for a MailboxViewModel that runs one of two tasks, chosen by mode. Mode 0 asks
 * the view model to reload. Any other mode stops mail sync, cancels all notifications, clears
 * every account and then cleans up account data. invoke builds a fresh instance through create and
 * runs invokeSuspend at once, so each call works on its own copy.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.ixvevio.mail.sync.MailSyncService;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ClearMailAccount extends ContinuationImpl2 implements Function2 {
    /**
     * 0 picks the reload task; create and invokeSuspend treat every other value as 1.
     */
    public final int mode;
    public final MailboxViewModel owner;

    public ClearMailAccount(MailboxViewModel mailboxViewModel, Continuation continuation, int mode) {
        // Arity 2 matches Function2, whose two arguments are the input and the continuation.
        super(2, continuation);
        this.mode = mode;
        this.owner = mailboxViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    String accountId = (String) object;
                    ((ClearMailAccount) this.create((Continuation) object2, accountId)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) object;
                    ((ClearMailAccount) this.create((Continuation) object2, scope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        int mode = this.mode;
        MailboxViewModel owner = this.owner;
        switch (mode) {
            case 0:
                return new ClearMailAccount(owner, continuation, 0);
            default:
                return new ClearMailAccount(owner, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (mode) {
            case 0:
                ResultChecks.throwOnFailure(object);
                this.owner.requestReload();
                return Unit.INSTANCE;
            default:
                {
                    Unit unit = Unit.INSTANCE;
                    ResultChecks.throwOnFailure(object);
                    MailSyncController mailClient = this.owner.mailClient;
                    Context context = mailClient.context;
                    // Every cleanup step is best-effort; failures are ignored.
                    try {
                        MailSyncService.stop(context);
                    } catch (Throwable throwable) {}
                    try {
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                    } catch (Throwable throwable) {}
                    // Holds Unit on success or a Failure wrapping the error, which exceptionOrNull
                    // then tells apart.
                    Object result;
                    try {
                        mailClient.getStore().clearAllAccounts();
                        result = unit;
                    } catch (Throwable throwable) {
                        result = new Failure(throwable);
                    }
                    // The fallback of removing only the active account runs only when clearing all
                    // accounts failed.
                    if (ResultUtils.exceptionOrNull(result) != null) {
                        try {
                            MailSyncManager store = mailClient.getStore();
                            MailSyncManager lockTarget;
                            MailSyncManager source = lockTarget = mailClient.getStore();
                            String accountId;
                            // The active id is read while holding the monitor of the store object.
                            // removeAccount then runs on the store fetched just before, after the
                            // lock is released.
                            synchronized (lockTarget) {
                                accountId = AccountStore.getInstance(source.context).getActiveAccountId();
                            }
                            store.removeAccount(accountId);
                        } catch (Throwable throwable) {}
                    }
                    // Runs whether or not clearing succeeded.
                    try {
                        mailClient.getStore().cleanupAccounts();
                    } catch (Throwable throwable) {}
                    // Returns Unit even when steps failed, so callers never see an error from this
                    // path.
                    return unit;
                }
        }
    }
}
