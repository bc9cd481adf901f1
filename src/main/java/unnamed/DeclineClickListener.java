/*
 * On a click, declines the call that callData describes: it reads callId, which is empty when
 * absent, queues a TaskRunnable with that id, the status declined and the code 14 on the call
 * manager's executor, and closes the activity.
 */
package unnamed;

import android.view.View;

import com.ixvevio.mail.calls.MailCallActivity;

import org.json.JSONObject;

public final class DeclineClickListener implements View.OnClickListener {
    public final MailCallActivity activity;
    public final JSONObject callData;

    public DeclineClickListener(MailCallActivity mailCallActivity, JSONObject jSONObject) {
        this.activity = mailCallActivity;
        this.callData = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        int i = MailCallActivity.DEFAULT_FLAGS;
        MailCallActivity mailCallActivity = this.activity;
        CallManager callManager = mailCallActivity.callManager;
        String callId = this.callData.optString("callId");
        callManager.executor.execute(new TaskRunnable(callManager, callId, "declined", 14));
        // The activity finishes right after queuing and does not wait for the background task to
        // run.
        mailCallActivity.finish();
    }
}
