package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body of MailActionDispatcher's driveDisconnect (label 4) for runBusyAction, on the IO
 * dispatcher: the Drive token is dropped from the session and from prefs ixvevio_mail_drive_v1,
 * and Drive backup is turned off for the mailbox (the settings reload to show it). The vault files stay on Drive.
 */
public final class MailboxRefreshTask implements Function1 {
    public final MailboxViewModel viewModel;
    public final int label;

    public MailboxRefreshTask(MailboxViewModel viewModel, Continuation continuation, int label) {
        this.viewModel = viewModel;
        this.label = label;
    }

    @Override
    public Object invoke(Object continuation) {
        return Coroutines.withContext(IoDispatcher.INSTANCE, new OnIo(), (Continuation) continuation);
    }

    /** The work itself, on the IO dispatcher (a class of its own: a Function1 is not taken for a Function2). */
    private final class OnIo implements Function2 {
        @Override
        public Object invoke(Object scope, Object continuation) {
            return run();
        }
    }

    private Object run() {
        Context context = viewModel.mailClient.context;
        DriveSync drive = DriveSync.getInstance(context);
        DriveVaultStore session = drive.accountCrypto;
        session.accessToken = "";
        session.expiresAt = 0L;
        context.getSharedPreferences("ixvevio_mail_drive_v1", 0).edit().remove("accessToken").remove("expiresAt").commit();
        drive.store.setBooleanSetting("drive.enabled", false);
        viewModel.requestReload();
        return Unit.INSTANCE;
    }
}
