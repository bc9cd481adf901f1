/*
 * Carries out one of two call actions against a shared CallManager, chosen by mode. Accepting
 * checks the pending call's id without holding a lock. It then claims activeCall while holding the
 * manager's monitor, so two accept attempts cannot both install a session. Clearing the pending
 * entry, cancelling the notification, signalling the contact and starting the service all happen
 * after that lock is released. Any exception on the accept path is logged and passed to failCall.
 * Other modes only hand a TaskRunnable to the manager's executor.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixvevio.mail.calls.MailCallService;

import org.json.JSONObject;

// Runs a call action for CallManager:
//   mode 0 — accepts the pending call: validates it, makes it the active "connecting" call,
//             cancels its notification, sends the "mail-call-accept" signal and starts
//             the foreground call service.
//   any other mode — reports the call as "missed" on the manager's executor.
public final class CallActionRunnable implements Runnable {
    public final int mode; // 0 = acceptPending, otherwise reportMissedCall
    public final CallManager callManager;
    /**
     * Id to accept or report; when accepting, an empty string matches whichever call is pending.
     */
    public final String callId;

    public CallActionRunnable(CallManager callManager, String callId, int mode) {
        this.mode = mode;
        this.callManager = callManager;
        this.callId = callId;
    }

    @Override
    public void run() {
        int i = this.mode;
        String targetCallId = this.callId;
        CallManager manager = this.callManager;
        switch (i) {
            case 0: {
                try {
                    JSONObject pending = manager.getPendingCall();
                    // Example: an empty targetCallId passes with any pending call, but "a1"
                    // against a pending callId of "b2" throws, and the catch turns that into
                    // failCall with this message.
                    if (pending == null || (!targetCallId.isEmpty() && !targetCallId.equals(pending.optString("callId")))) {
                        throw new IllegalStateException("That call is no longer available.");
                    }
                    // Checking and setting activeCall under the manager's lock keeps a concurrent
                    // accept from replacing a live session.
                    synchronized (manager) {
                        if (manager.activeCall != null) {
                            throw new IllegalStateException("Finish the current call first.");
                        }
                        // getString throws JSONException when callId or contactId is missing,
                        // which lands in the catch; a missing name falls back to "Contact".
                        CallMediaSession session = new CallMediaSession(
                                pending.getString("callId"),
                                pending.getString("contactId"),
                                pending.optString("contactName", "Contact"),
                                pending.optBoolean("video"),
                                true);
                        manager.activeCall = session;
                        session.state = "connecting";
                        // Connection setup runs inside the lock, after the session is published as
                        // activeCall and marked connecting.
                        manager.setupConnection(session);
                    }
                    manager.store.dispatch("call.pending", "");
                    Context notificationContext = manager.context;
                    String pendingId = pending.optString("callId");
                    NotificationManager notificationManager = notificationContext.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        // The notification id is computed from the pending call id; if no
                        // NotificationManager is returned, the cancel is skipped.
                        notificationManager.cancel(MailCallNotifier.hashNotificationId(pendingId));
                    }
                    // Reads activeCall again rather than the local session, and sends the call id
                    // with the acceptance time in epoch milliseconds.
                    manager.sendSignal(
                            manager.activeCall.contactId,
                            "mail-call-accept",
                            new JSONObject().put("callId", manager.activeCall.callId)
                                    .put("acceptedAt", System.currentTimeMillis()));
                    Context context = manager.context;
                    CallMediaSession current = manager.activeCall;
                    String contactName = current.contactName;
                    boolean video = current.video;
                    int serviceState = MailCallService.DEFAULT_FLAGS;
                    // startForegroundService needs API 26 or later; the service receives the
                    // contact name and the video flag as extras.
                    context.startForegroundService(new Intent(context, MailCallService.class)
                            .putExtra("ixvevio.call.name", contactName)
                            .putExtra("ixvevio.call.video", video));
                    manager.notifyStateChanged();
                } catch (Exception e) {
                    Log.e("MailCall", "acceptPending failed", e);
                    // Any failure, including both IllegalStateExceptions above, ends here, and the
                    // exception message passed on may be null.
                    manager.failCall(e.getMessage());
                }
                return;
            }
            default: {
                // reportMissedCall: posts a "missed" event for the given callId on the executor.
                manager.executor.execute(new TaskRunnable(manager, targetCallId, "missed", 14));
                // The report runs later on the executor, so run returns before it is sent.
                return;
            }
        }
    }
}
