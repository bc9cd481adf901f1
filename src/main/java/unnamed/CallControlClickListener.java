/*
 * Handles taps on call controls, with the action code fixed at construction choosing what a tap
 * does: toggle the microphone, toggle speakerphone, toggle the local video track, switch camera,
 * or, for any other code, queue a CallRunnable on the call manager's executor and close the
 * activity. The first four lock the activity's CallManager, act only on its current session and do
 * nothing when no call is active; the three toggles call notifyStateChanged after changing state.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.ixvevio.mail.calls.MailCallActivity;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;

public final class CallControlClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 mic, 1 speaker, 2 video, 3 camera switch; any other value
     * closes the activity.
     */
    public final int action;

    public final MailCallActivity activity;

    public CallControlClickListener(MailCallActivity mailCallActivity, int i) {
        this.action = i;
        this.activity = mailCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MailCallActivity.DEFAULT_FLAGS;
        MailCallActivity mailCallActivity = this.activity;
        // Each branch that touches activeCall holds the CallManager monitor, so the session is
        // read and updated under that one lock.
        switch (this.action) {
            case 0:
                CallManager callManager = mailCallActivity.callManager;
                synchronized (callManager) {
                    CallMediaSession callMediaSession = callManager.activeCall;
                    if (callMediaSession != null) {
                        MediaStreamTrack mediaStreamTrack = callMediaSession.audioTrack;
                        if (mediaStreamTrack != null) {
                            boolean muted = callMediaSession.micMuted;
                            callMediaSession.micMuted = !muted;
                            // The track is enabled with the old flag: if micMuted was false it
                            // becomes true and setEnabled(false) silences the track. Without a
                            // track the flag stays unchanged and nothing is notified.
                            mediaStreamTrack.setEnabled(muted);
                            callManager.notifyStateChanged();
                        }
                    }
                }
                return;
            case 1:
                CallManager callManager2 = mailCallActivity.callManager;
                synchronized (callManager2) {
                    CallMediaSession callMediaSession2 = callManager2.activeCall;
                    if (callMediaSession2 != null) {
                        // The flag is flipped first and the audio route then follows it; state is
                        // announced even when no AudioManager is available.
                        callMediaSession2.speakerphone = !callMediaSession2.speakerphone;
                        AudioManager audioManager = callManager2.context.getSystemService(AudioManager.class);
                        if (audioManager != null) {
                            // This reads speakerphone from activeCall, which is the same session
                            // toggled just above under the lock.
                            audioManager.setSpeakerphoneOn(callManager2.activeCall.speakerphone);
                        }
                        callManager2.notifyStateChanged();
                    }
                }
                return;
            case 2:
                CallManager callManager3 = mailCallActivity.callManager;
                synchronized (callManager3) {
                    CallMediaSession callMediaSession3 = callManager3.activeCall;
                    // Video mute applies only to sessions marked as video; for audio-only calls
                    // the tap is ignored.
                    if (callMediaSession3 != null && callMediaSession3.video) {
                        MediaStreamTrack mediaStreamTrack2 = callMediaSession3.localVideoTrack;
                        if (mediaStreamTrack2 != null) {
                            boolean videoMuted = callMediaSession3.videoMuted;
                            callMediaSession3.videoMuted = !videoMuted;
                            // Same inversion as the mic branch: the old videoMuted value becomes
                            // the track's enabled state.
                            mediaStreamTrack2.setEnabled(videoMuted);
                            callManager3.notifyStateChanged();
                        }
                    }
                }
                return;
            case 3:
                CallManager callManager4 = mailCallActivity.callManager;
                synchronized (callManager4) {
                    CallMediaSession callMediaSession4 = callManager4.activeCall;
                    if (callMediaSession4 != null) {
                        CameraVideoCapturer cameraVideoCapturer = callMediaSession4.capturer;
                        if (cameraVideoCapturer != null) {
                            // No completion handler is passed, so the result of the switch is not
                            // reported and listeners are not notified.
                            cameraVideoCapturer.switchCamera(null);
                        }
                    }
                }
                return;
            default:
                CallManager callManager5 = mailCallActivity.callManager;
                // The runnable is queued, not run here, so finish() does not wait for it; this
                // branch takes no lock.
                callManager5.executor.execute(new CallRunnable(callManager5, 0));
                mailCallActivity.finish();
                return;
        }
    }
}
