/*
 * Turns each call-state broadcast into either a screen refresh or, once the call is over, a short
 * toast followed by closing the call screen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ixvevio.mail.calls.MailCallActivity;

/**
 * Receives com.ixvevio.mail.CALL_STATE. Kind 1 belongs to MailCallActivity: the screen is refreshed,
 * and a call that ended with a message shows it and closes the screen.
 */
public final class CallStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public CallStateReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only kind 1 has a body; every other kind ignores each broadcast.
        if (kind != 1) {
            return;
        }
        MailCallActivity activity = (MailCallActivity) owner;
        String message = intent == null ? null : intent.getStringExtra("terminalMessage");
        // The screen closes only when there is a non-empty message and the manager also reports no
        // call. A message that arrives while a call is still active, a null intent or an empty
        // message only refreshes.
        if (message != null && !message.isEmpty() && activity.callManager.getCallInfo() == null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        activity.refreshUi();
    }
}
