/*
 * invoke switches to IoDispatcher through withContext and runs the inner OnIo there, which calls
 * run(). run branches on label and does its work synchronously on that IO thread, using the view
 * model's mailClient for the context and the device list. The Drive branches end with
 * viewModel.requestReload, while label 3 returns without a reload.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;

/**
 * The body of a settings action that MailActionDispatcher hands to runBusyAction, on the IO
 * dispatcher: label 0 restores the mailbox from the Drive vault (driveRestore), 1 backs it up to
 * Drive now (driveSyncNow), 3 forgets every linked device except this one (forgetAllOtherDevices,
 * MailDeviceTask label 11 for each), 4 disconnects Drive (driveDisconnect, MailboxRefreshTask): the token is dropped
 * from the session and from prefs ixvevio_mail_drive_v1 and Drive backup is turned off; the vault files stay on Drive.
 * The settings then reload; a Drive run that fails reports the error DriveSync stored.
 */
public class MailboxSyncTask implements Function1 {
    public final MailboxViewModel viewModel;
    public final int label;

    /**
     * The continuation is accepted but not kept; invoke receives its own continuation from the
     * caller.
     */
    public MailboxSyncTask(MailboxViewModel viewModel, Continuation continuation, int label) {
        this.viewModel = viewModel;
        this.label = label;
    }

    @Override
    public Object invoke(Object continuation) {
        return BuildersKt.withContext(IoDispatcher.INSTANCE, new OnIo(), (Continuation) continuation);
    }

    /** The work itself, on the IO dispatcher (a class of its own: a Function1 is not taken for a Function2). */
    private final class OnIo implements Function2 {
        @Override
        public Object invoke(Object scope, Object continuation) {
            return run();
        }
    }

    private Object run() {
        MailSyncController controller = viewModel.mailClient;
        if (label == 4) {
            DriveSync drive = DriveSync.getInstance(controller.context);
            DriveVaultStore session = drive.accountCrypto;
            // Clears the token in memory and then the stored copy. commit writes synchronously, so
            // the removal is on disk before the reload is requested.
            session.accessToken = "";
            session.expiresAt = 0L;
            controller.context.getSharedPreferences("ixvevio_mail_drive_v1", 0).edit().remove("accessToken").remove("expiresAt").commit();
            drive.store.setBooleanSetting("drive.enabled", false);
            viewModel.requestReload();
            return Unit.INSTANCE;
        }
        if (label == 3) {
            String thisDevice = controller.getMailbox().getSetting("sync.deviceId", "");
            // Devices are handled one after another on this thread. An empty id or this phone's
            // own sync.deviceId is skipped. An exception from one MailDeviceTask ends the loop,
            // leaving later devices untouched.
            for (JSONObject device : controller.getLinkedDevices()) {
                String id = device.optString("id");
                if (!id.isEmpty() && !id.equals(thisDevice)) {
                    new MailDeviceTask(controller, id, null, 11).invokeSuspend(Unit.INSTANCE);
                }
            }
            return Unit.INSTANCE;
        }
        DriveSync drive = DriveSync.getInstance(controller.context);
        // Label 0 pulls from Drive. Label 1, and any label other than 0, 3 or 4, runs
        // runSync(true).
        boolean done = label == 0 ? drive.pullFromDrive() : drive.runSync(true);
        String error = drive.store.getSetting("drive.lastError", "");
        viewModel.requestReload();
        // The reload has already been requested before this check. A throw happens only when the
        // run failed and DriveSync stored an error. Done false with an empty drive.lastError
        // returns Unit as if the run had worked, and a leftover error is ignored when done is
        // true.
        if (!done && !error.isEmpty()) {
            throw new IllegalStateException(error);
        }
        return Unit.INSTANCE;
    }
}
