/*
 * Starts an outgoing mail call. It normalises the address, looks up a display name, claims the
 * manager's single active-call slot and sends an invite signal. It then starts the foreground call
 * service, sets up the connection and schedules a timeout. Exceptions go to failCall, except a
 * failed invite, which ends the active call instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ixvevio.mail.calls.MailCallService;

import java.util.Locale;

import org.json.JSONObject;

public final class MailCallStartRunnable implements Runnable {
    public final CallManager manager;
    public final String address;
    public final boolean video;

    public MailCallStartRunnable(CallManager callManager, String address, boolean video) {
        this.manager = callManager;
        this.address = address;
        this.video = video;
    }

    @Override
    public final void run() {
        CallManager manager = this.manager;
        String address = this.address;
        boolean video = this.video;
        try {
            String normalized = address == null ? "" : address.trim().toLowerCase(Locale.US);
            if (normalized.isEmpty() || !normalized.contains("@")) {
                throw new IllegalStateException("Pick a CORVID network contact to call (including company-hosted).");
            }
            MailDatabase store = manager.store;
            JSONObject contact;
            synchronized (store) {
                contact = store.findContact("address=?", new String[]{normalized});
            }
            String name;
            if (contact != null) {
                // Prefers displayName, then name, then the normalised address.
                name = contact.optString("displayName", contact.optString("name", normalized));
            } else {
                name = normalized;
            }
            String displayName = name != null && !name.isEmpty() ? name : normalized;
            // The check and the assignment both happen under the manager lock, so two concurrent
            // starts cannot both claim the slot.
            synchronized (manager) {
                if (manager.activeCall != null) {
                    throw new IllegalStateException("Finish the current call first.");
                }
                (manager.activeCall = new CallMediaSession("call_" + AddressParser.randomToken(18), normalized, displayName, video, false)).state = "ringing";
                manager.mainHandler.post(new CallRunnable(manager, 1));
                manager.notifyStateChanged();
            }
            JSONObject account = manager.store.currentAccount();
            long currentTimeMillis = System.currentTimeMillis();
            try {
                // expiresAt is 30 s after createdAt, so a createdAt of 1000 gives 31000, the same
                // delay as the timeout posted below.
                manager.sendSignal(normalized, "mail-call-invite",
                        new JSONObject().put("callId", manager.activeCall.callId).put("kind", video ? "video" : "voice")
                        .put("callerName", account == null ? "Mail" : account.optString("displayName", "Mail"))
                        .put("callerAddress", account == null ? "" : account.optString("address", ""))
                        .put("createdAt", currentTimeMillis).put("expiresAt", currentTimeMillis + 30000L));
            } catch (Exception e) {
                // Returns before the service starts, so no timeout is scheduled for an invite that
                // was never sent.
                manager.endActiveCall("Unavailable", true);
                return;
            }
            Context context = manager.context;
            String callName = manager.activeCall.contactName;
            context.startForegroundService(new Intent(context, MailCallService.class).putExtra("ixvevio.call.name", callName)
                    .putExtra("ixvevio.call.video", video));
            manager.setupConnection(manager.activeCall);
            manager.mainHandler.postDelayed(new CallRunnable(manager, 2), 30000L);
            return;
        } catch (Exception e) {
            manager.failCall(e.getMessage());
        }
    }
}
