/*
 * Copies the pending call's id and the video choice onto the call activity and marks the call as
 * incoming and to be accepted once started. It then clears the permission flag and calls
 * requestPermissionsIfNeeded.
 */
package unnamed;

import android.view.View;

import com.ixvevio.mail.calls.MailCallActivity;

import org.json.JSONObject;

/**
 * The Answer button of the incoming call screen: the call screen takes this pending call as the
 * one to accept, asks for the permissions it needs, and accepts it.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final MailCallActivity activity;
    public final JSONObject pendingCall;
    public final boolean video;

    public AnswerClickListener(MailCallActivity activity, JSONObject pendingCall, boolean video) {
        this.activity = activity;
        this.pendingCall = pendingCall;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // optString gives "" if the pending call has no callId.
        activity.callId = pendingCall.optString("callId");
        activity.videoCall = video;
        activity.outgoing = false;
        activity.acceptOnStart = true;
        activity.permissionRequested = false;
        activity.requestPermissionsIfNeeded();
    }
}
