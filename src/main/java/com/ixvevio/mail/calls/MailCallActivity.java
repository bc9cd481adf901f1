/*
 * Shows a full-screen call UI for one call at a time, driven by the shared CallManager. There are
 * three screens: an incoming screen with decline and answer buttons when only a pending call
 * exists, a loading screen for an outgoing call not yet set up, and an in-call layout with video
 * renderers or an avatar once call info is present. handleIntent parses launch extras on create
 * and on each new intent. refreshUi then redraws, and requestPermissionsIfNeeded asks for the
 * microphone, plus the camera for video, before cancelOrAccept queues the start or the answer.
 * Renderers are attached to the active session's video tracks under the manager's lock and
 * detached before release.
 */
package com.ixvevio.mail.calls;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.WeakHashMap;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import unnamed.ActivityResultHandler;
import unnamed.AnswerClickListener;
import unnamed.BaseActivity;
import unnamed.CallActionRunnable;
import unnamed.CallControlClickListener;
import unnamed.CallInfo;
import unnamed.CallMediaSession;
import unnamed.CallStateReceiver;
import unnamed.CallWindowHelper;
import unnamed.DeclineClickListener;
import unnamed.CallManager;
import unnamed.MailCallStartRunnable;
import unnamed.PermissionHelper;
import unnamed.TaskRunnable;
import unnamed.ViewCompatCache;
import unnamed.ViewInsetsHelper;
import unnamed.WindowInsetsListener;
import unnamed.WindowStyleHelper;

public final class MailCallActivity extends BaseActivity {
  /**
   * Request code checked in onRequestPermissionsResult so that results of any other permission
   * request are ignored.
   */
  private static final int REQUEST_CALL_PERMISSIONS = 4301;

  public static final int DEFAULT_FLAGS = 0;
  /**
   * NEW_TASK lets this start from a non-activity context. SINGLE_TOP with CLEAR_TOP routes a
   * launch to an already running instance through onNewIntent instead of stacking a second call
   * screen.
   */
  public static Intent createIntent(Context context, String callId, boolean acceptOnStart) {
    return new Intent(context, MailCallActivity.class)
      .putExtra("ixvevio.call.id", callId)
      .putExtra("ixvevio.call.accept", acceptOnStart)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  public CallManager callManager;
  public CallInfo callState;
  public FrameLayout rootLayout;
  public SurfaceViewRenderer localRenderer;
  public SurfaceViewRenderer remoteRenderer;
  public ImageButton muteButton;
  public ImageButton speakerButton;
  public ImageButton cameraButton;
  /**
   * Call id of the in-call layout now shown. An empty value means no in-call layout is built,
   * which makes refreshUi rebuild it.
   */
  public String currentCallId = "";
  public String contactName = "";
  public String callId = "";
  public boolean videoCall;
  public boolean outgoing;
  public boolean acceptOnStart;
  /**
   * Stops a second prompt for the same intent; handleIntent clears it so a new intent can ask
   * again.
   */
  public boolean permissionRequested;
  /**
   * Tracks registration so onStop unregisters only what onStart registered.
   */
  public boolean receiverRegistered;
  public final CallStateReceiver callStateReceiver = new CallStateReceiver(1, this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowStyleHelper.configure(getWindow(), false);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // From API 27 the screen is shown over the lock screen and turned on, so a call is visible on
    // a locked device.
    if (Build.VERSION.SDK_INT >= 27) {
      CallWindowHelper.showOverLockScreen(this);
      CallWindowHelper.turnScreenOn(this);
    }
    callManager = CallManager.getInstance(this);
    // Extras must be parsed before refreshUi and requestPermissionsIfNeeded, which both read
    // outgoing, videoCall and acceptOnStart.
    handleIntent(getIntent());
    getResultRegistry().register(new ActivityResultHandler(this, false, 2), this);
    refreshUi();
    requestPermissionsIfNeeded();
  }

  @Override
  public void onDestroy() {
    releaseRenderers();
    super.onDestroy();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes getIntent return this newest launch; then the same parse, redraw and
    // permission steps as onCreate run for it.
    setIntent(intent);
    handleIntent(intent);
    refreshUi();
    requestPermissionsIfNeeded();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode != REQUEST_CALL_PERMISSIONS) return;

    boolean granted = grantResults.length > 0;
    // An empty result array means the request was cancelled, so it counts as not granted.
    for (int result : grantResults) {
      // One denial fails the whole request, e.g. results granted then denied give true, then
      // false.
      granted = granted && result == PackageManager.PERMISSION_GRANTED;
    }
    if (granted) {
      cancelOrAccept();
      return;
    }
    // Only an incoming call is reported to the manager with its id and a permission reason; an
    // outgoing call that never started just closes.
    if (!outgoing) {
      callManager.executor.execute(new TaskRunnable(callManager, callId, "permission", 14));
    }
    // The camera is named when either the intent's video extra or the pending call's video field
    // is set.
    String missing = videoCall || isVideoCall() ? "Microphone and camera" : "Microphone";
    Toast.makeText(this, missing + " permission is required.", Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (!receiverRegistered) {
      IntentFilter filter = new IntentFilter("com.ixvevio.mail.CALL_STATE");
      if (Build.VERSION.SDK_INT >= 33) {
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it.
        registerReceiver(callStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
      } else {
        registerReceiver(callStateReceiver, filter);
      }
      receiverRegistered = true;
    }
  }

  @Override
  public void onStop() {
    if (receiverRegistered) {
      // unregisterReceiver throws if the receiver is not registered; the exception is swallowed so
      // the flag is still reset and stopping completes.
      try { unregisterReceiver(callStateReceiver); } catch (Exception ignored) {}
      receiverRegistered = false;
    }
    super.onStop();
  }

  public final void handleIntent(Intent intent) {
    if (intent == null) return;
    // Missing string extras become empty strings so later code never gets null from them; missing
    // booleans default to false.
    contactName = intent.getStringExtra("ixvevio.call.contact") == null ? "" : intent.getStringExtra("ixvevio.call.contact");
    callId = intent.getStringExtra("ixvevio.call.id") == null ? "" : intent.getStringExtra("ixvevio.call.id");
    videoCall = intent.getBooleanExtra("ixvevio.call.video", false);
    outgoing = intent.getBooleanExtra("ixvevio.call.outgoing", false);
    acceptOnStart = intent.getBooleanExtra("ixvevio.call.accept", false);
    permissionRequested = false;
  }

  public final void requestPermissionsIfNeeded() {
    // Skips when already asked for this intent, when the manager already has call info, or when
    // the call is incoming and not set to accept at start; && binds tighter than ||, so the last
    // test is incoming and not accepting.
    if (permissionRequested || callManager.getCallInfo() != null || !outgoing && !acceptOnStart) return;
    permissionRequested = true;
    boolean needsVideo = videoCall || isVideoCall();
    boolean audioGranted = PermissionHelper.check(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    // If the microphone is granted and the camera is unneeded or granted, the call goes ahead at
    // once with no prompt. Otherwise exactly the needed set is requested and the flow continues in
    // onRequestPermissionsResult.
    if (audioGranted && (!needsVideo || PermissionHelper.check(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
      cancelOrAccept();
      return;
    }
    PermissionHelper.request(
      this,
      needsVideo ? new String[] { Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA } : new String[] { Manifest.permission.RECORD_AUDIO },
      REQUEST_CALL_PERMISSIONS);
  }

  public final void cancelOrAccept() {
    // Outgoing calls are started with the contact name and video flag; incoming ones act on the
    // stored call id. Both run on the executor, so the refreshUi that follows may run before that
    // work is done.
    if (outgoing) {
      callManager.executor.execute(new MailCallStartRunnable(callManager, contactName, videoCall));
    } else {
      callManager.executor.execute(new CallActionRunnable(callManager, callId, 0));
    }
    refreshUi();
  }

  public final boolean isVideoCall() {
    JSONObject pendingCall = callManager.getPendingCall();
    // optBoolean reads a missing field as false, so only an explicit video flag on a pending call
    // counts.
    return pendingCall != null && pendingCall.optBoolean("video");
  }

  public final void refreshUi() {
    // Without call info the screen is either the incoming one, the outgoing loading one, or the
    // activity closes. With call info it is the in-call layout, rebuilt or updated in place.
    CallInfo state = callManager.getCallInfo();
    callState = state;
    if (state == null) {
      JSONObject pendingCall = callManager.getPendingCall();
      if (pendingCall != null) {
        // Releasing also clears currentCallId and rootLayout, so a later call info rebuilds the
        // in-call layout from scratch.
        releaseRenderers();
        boolean video = pendingCall.optBoolean("video");
        LinearLayout incomingLayout = new LinearLayout(this);
        incomingLayout.setOrientation(LinearLayout.VERTICAL);
        incomingLayout.setBackgroundColor(Color.rgb(4, 10, 13));
        incomingLayout.setGravity(Gravity.CENTER);
        incomingLayout.setPadding(dpToPx(28), dpToPx(40), dpToPx(28), dpToPx(40));

        TextView incomingLabel = createText(video ? "Incoming video call" : "Incoming voice call", 14, Color.rgb(113, 226, 190), true);
        incomingLabel.setGravity(Gravity.CENTER);
        incomingLayout.addView(incomingLabel);
        // Falls back to a fixed label when the pending call has no contactName.
        TextView contactNameText = createText(pendingCall.optString("contactName", "Veluna contact"), 30, Color.WHITE, true);
        contactNameText.setGravity(Gravity.CENTER);
        addRowWithTopMargin(incomingLayout, contactNameText, 10);
        TextView secureText = createText("End-to-end encrypted", 13, Color.rgb(181, 196, 200), false);
        secureText.setGravity(Gravity.CENTER);
        addRowWithTopMargin(incomingLayout, secureText, 8);

        LinearLayout actionRow = new LinearLayout(this);
        actionRow.setGravity(Gravity.CENTER);
        actionRow.setOrientation(LinearLayout.HORIZONTAL);
        ImageButton declineButton = createControlButton("Decline", android.R.drawable.ic_menu_close_clear_cancel, Color.rgb(207, 55, 70));
        declineButton.setOnClickListener(new DeclineClickListener(this, pendingCall));
        actionRow.addView(declineButton, new LinearLayout.LayoutParams(dpToPx(68), dpToPx(68)));
        ImageButton acceptButton = createControlButton("Answer", video ? android.R.drawable.ic_menu_camera : android.R.drawable.ic_menu_call, Color.rgb(12, 151, 100));
        LinearLayout.LayoutParams acceptParams = new LinearLayout.LayoutParams(dpToPx(68), dpToPx(68));
        acceptParams.leftMargin = dpToPx(48);
        actionRow.addView(acceptButton, acceptParams);
        acceptButton.setOnClickListener(new AnswerClickListener(this, pendingCall, video));
        addRowWithTopMargin(incomingLayout, actionRow, 64);
        showLayout(incomingLayout);
        return;
      }
      // With neither call info nor a pending call, an incoming screen has nothing to show and
      // closes. An outgoing one shows loading until its started call appears.
      if (!outgoing) {
        finish();
        return;
      }
      releaseRenderers();
      LinearLayout loadingLayout = new LinearLayout(this);
      loadingLayout.setOrientation(LinearLayout.VERTICAL);
      loadingLayout.setBackgroundColor(Color.rgb(4, 10, 13));
      loadingLayout.setGravity(Gravity.CENTER);
      loadingLayout.addView(createText("Starting private call...", 18, Color.WHITE, true));
      showLayout(loadingLayout);
      return;
    }

    // Rebuild when the call id changed or no layout exists; otherwise fall through to update the
    // existing views in place.
    if (!currentCallId.equals(state.callId) || rootLayout == null) {
      releaseRenderers();

      FrameLayout content = new FrameLayout(this);
      content.setBackgroundColor(Color.rgb(4, 10, 13));

      if (state.video) {
        remoteRenderer = new SurfaceViewRenderer(this);
        EglBase.Context remoteEglContext;
        // initFactory and the EGL context read run under the manager's lock, the same lock held
        // when touching activeCall here. Both renderers get their context from the same eglBase.
        synchronized (callManager) {
          callManager.initFactory();
          remoteEglContext = callManager.eglBase.getEglBaseContext();
        }
        remoteRenderer.init(remoteEglContext, null);
        remoteRenderer.setEnableHardwareScaler(true);
        remoteRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        remoteRenderer.setMirror(false);
        content.addView(remoteRenderer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        localRenderer = new SurfaceViewRenderer(this);
        EglBase.Context localEglContext;
        synchronized (callManager) {
          callManager.initFactory();
          localEglContext = callManager.eglBase.getEglBaseContext();
        }
        localRenderer.init(localEglContext, null);
        localRenderer.setEnableHardwareScaler(true);
        localRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        localRenderer.setMirror(true);
        // Draws the small local preview surface above the full-screen remote surface; without
        // this, one SurfaceView can hide the other.
        localRenderer.setZOrderMediaOverlay(true);
        FrameLayout.LayoutParams localParams =
          new FrameLayout.LayoutParams(dpToPx(112), dpToPx(168), Gravity.END | Gravity.TOP);
        localParams.setMargins(0, dpToPx(70), dpToPx(14), 0);
        content.addView(localRenderer, localParams);

        // Move the session's video tracks from the old renderers to the new ones.
        synchronized (callManager) {
          // Old sinks are removed before the new renderers are stored and added, so no track keeps
          // feeding a renderer this activity replaces.
          CallMediaSession session = callManager.activeCall;
          if (session != null) {
            if (session.localRenderer != null) {
              VideoTrack track = session.localVideoTrack;
              if (track != null) track.removeSink(session.localRenderer);
            }
            if (session.remoteRenderer != null) {
              VideoTrack track = session.remoteVideoTrack;
              if (track != null) track.removeSink(session.remoteRenderer);
            }
            session.localRenderer = localRenderer;
            session.remoteRenderer = remoteRenderer;
            if (localRenderer != null) {
              VideoTrack track = session.localVideoTrack;
              if (track != null) track.addSink(localRenderer);
            }
            if (remoteRenderer != null) {
              VideoTrack track = session.remoteVideoTrack;
              if (track != null) track.addSink(remoteRenderer);
            }
          }
        }
      } else {
        // The letter is the first character of the trimmed name, upper-cased; for example, "
        // ocean " gives "O". A null or blank name uses a fixed letter.
        String initialSource = state.contactName == null || state.contactName.trim().isEmpty() ? "Q" : state.contactName.trim().substring(0, 1).toUpperCase();
        TextView avatar = createText(initialSource, 54, Color.WHITE, true);
        avatar.setGravity(Gravity.CENTER);
        GradientDrawable avatarBackground = new GradientDrawable();
        avatarBackground.setShape(GradientDrawable.OVAL);
        avatarBackground.setColor(Color.rgb(15, 142, 100));
        avatar.setBackground(avatarBackground);
        FrameLayout.LayoutParams avatarParams =
          new FrameLayout.LayoutParams(dpToPx(132), dpToPx(132), Gravity.CENTER);
        avatarParams.bottomMargin = dpToPx(72);
        content.addView(avatar, avatarParams);
      }

      LinearLayout statusLayout = new LinearLayout(this);
      statusLayout.setOrientation(LinearLayout.VERTICAL);
      // The 140dp right padding is more than the 112dp preview plus its 14dp margin, so the text
      // does not run under the preview.
      statusLayout.setPadding(dpToPx(20), dpToPx(16), dpToPx(140), dpToPx(10));
      TextView name = createText(state.contactName, 20, Color.WHITE, true);
      TextView status = createText(statusText(state.state), 12, Color.rgb(184, 200, 204), false);
      // The update path below uses this tag to find the status view again.
      status.setTag("call-status");
      statusLayout.addView(name);
      statusLayout.addView(status);
      content.addView(statusLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(66), Gravity.TOP));

      LinearLayout controls = new LinearLayout(this);
      controls.setGravity(Gravity.CENTER);
      controls.setOrientation(LinearLayout.HORIZONTAL);
      controls.setPadding(dpToPx(14), dpToPx(9), dpToPx(14), dpToPx(16));
      controls.setBackgroundColor(Color.argb(190, 5, 14, 18));

      muteButton = createControlButton(state.muted ? "Unmute" : "Mute", state.muted ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_btn_speak_now, Color.rgb(42, 55, 60));
      // Each control gets a listener with its own index, 0 to 4 in the order mute, speaker,
      // camera, switch camera, end.
      muteButton.setOnClickListener(new CallControlClickListener(this, 0));
      controls.addView(muteButton, buttonParams(0));

      speakerButton = createControlButton(state.speakerOn ? "Use earpiece" : "Use speaker", android.R.drawable.ic_lock_silent_mode_off, Color.rgb(42, 55, 60));
      speakerButton.setOnClickListener(new CallControlClickListener(this, 1));
      controls.addView(speakerButton, buttonParams(12));

      // Camera toggle and camera switch are added only for video calls.
      if (state.video) {
        cameraButton = createControlButton(state.cameraOn ? "Camera on" : "Camera off", state.cameraOn ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_camera, Color.rgb(42, 55, 60));
        cameraButton.setOnClickListener(new CallControlClickListener(this, 2));
        controls.addView(cameraButton, buttonParams(12));

        ImageButton switchCameraButton = createControlButton("Switch camera", android.R.drawable.ic_menu_rotate, Color.rgb(42, 55, 60));
        switchCameraButton.setOnClickListener(new CallControlClickListener(this, 3));
        controls.addView(switchCameraButton, buttonParams(12));
      }

      ImageButton endButton = createControlButton("End call", android.R.drawable.ic_menu_close_clear_cancel, Color.rgb(207, 55, 70));
      endButton.setOnClickListener(new CallControlClickListener(this, 4));
      controls.addView(endButton, buttonParams(12));
      content.addView(controls, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(88), Gravity.BOTTOM));

      showLayout(content);
      rootLayout = content;
      // Recording the shown call id sends the next refresh for the same call down the in-place
      // update path.
      currentCallId = state.callId;
      return;
    }

    // Update path: among the root's LinearLayout children, the view tagged call-status gets the
    // new status text.
    for (int i = 0; i < rootLayout.getChildCount(); i++) {
      View child = rootLayout.getChildAt(i);
      if (!(child instanceof LinearLayout)) continue;
      LinearLayout topRow = (LinearLayout) child;
      for (int j = 0; j < topRow.getChildCount(); j++) {
        View topChild = topRow.getChildAt(j);
        if ("call-status".equals(topChild.getTag()) && topChild instanceof TextView) {
          ((TextView) topChild).setText(statusText(state.state));
        }
      }
    }
    // Icons and descriptions follow the new state; the speaker icon is fixed, so only its
    // description changes.
    if (muteButton != null) {
      muteButton.setImageResource(state.muted ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_btn_speak_now);
      muteButton.setContentDescription(state.muted ? "Unmute" : "Mute");
    }
    if (speakerButton != null) speakerButton.setContentDescription(state.speakerOn ? "Use earpiece" : "Use speaker");
    if (cameraButton != null) {
      cameraButton.setImageResource(state.cameraOn ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_camera);
      cameraButton.setContentDescription(state.cameraOn ? "Camera on" : "Camera off");
    }
  }

  public final void releaseRenderers() {
    // Clearing these forces the next refreshUi to rebuild the whole layout.
    currentCallId = "";
    rootLayout = null;
    if (callManager != null) {
      SurfaceViewRenderer local = localRenderer;
      SurfaceViewRenderer remote = remoteRenderer;
      // Detach the renderers from the session's video tracks.
      synchronized (callManager) {
        CallMediaSession session = callManager.activeCall;
        if (session != null) {
          if (local != null) {
            VideoTrack track = session.localVideoTrack;
            if (track != null) track.removeSink(local);
          }
          if (remote != null) {
            VideoTrack track = callManager.activeCall.remoteVideoTrack;
            if (track != null) track.removeSink(remote);
          }
          CallMediaSession current = callManager.activeCall;
          // Session references are cleared only if they still point at these renderers, so a
          // renderer set elsewhere in the meantime is kept.
          if (current.localRenderer == local) current.localRenderer = null;
          if (current.remoteRenderer == remote) current.remoteRenderer = null;
        }
      }
    }
    if (localRenderer != null) {
      // Each release is wrapped so that a failure on one renderer still lets the other be released
      // and both fields be cleared.
      try { localRenderer.release(); } catch (Exception ignored) {}
      localRenderer = null;
    }
    if (remoteRenderer != null) {
      try { remoteRenderer.release(); } catch (Exception ignored) {}
      remoteRenderer = null;
    }
  }

  public final String statusText(String state) {
    // "ringing" shows Calling… for a known outgoing call and Ringing… otherwise, including when
    // callState is null. Any state other than "ringing" or "connected", null included, shows
    // Connecting....
    if ("ringing".equals(state)) return callState != null && !callState.incoming ? "Calling\u2026" : "Ringing\u2026";
    if ("connected".equals(state)) return "Connected privately";
    return "Connecting...";
  }

  public final TextView createText(String value, float sizeSp, int color, boolean bold) {
    TextView view = new TextView(this);
    view.setText(value);
    view.setTextSize(sizeSp);
    view.setTextColor(color);
    view.setLetterSpacing(0);
    view.setTypeface(Typeface.create("sans", bold ? Typeface.BOLD : Typeface.NORMAL));
    view.setGravity(Gravity.CENTER_VERTICAL);
    return view;
  }

  public final ImageButton createControlButton(String label, int iconResId, int backgroundColor) {
    ImageButton button = new ImageButton(this);
    button.setImageResource(iconResId);
    button.setContentDescription(label);
    // The icon is tinted white to stand out on the colored oval background.
    button.setColorFilter(Color.WHITE);
    button.setPadding(dpToPx(17), dpToPx(17), dpToPx(17), dpToPx(17));
    GradientDrawable background = new GradientDrawable();
    background.setShape(GradientDrawable.OVAL);
    background.setColor(backgroundColor);
    button.setBackground(background);
    return button;
  }

  public final LinearLayout.LayoutParams buttonParams(int leftMarginDp) {
    // Fixed 56dp circle; the first control passes 0 and the later ones pass 12dp to space them.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(56), dpToPx(56));
    params.leftMargin = dpToPx(leftMarginDp);
    return params;
  }

  public final void addRowWithTopMargin(LinearLayout parent, View child, int topMarginDp) {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.topMargin = dpToPx(topMarginDp);
    parent.addView(child, params);
  }

  public final int dpToPx(float dp) {
    // Rounds dp times screen density; e.g. 68dp at density 2.75 gives 187px, and 17dp at 1.5 gives
    // 25.5, rounded to 26.
    return Math.round(dp * getResources().getDisplayMetrics().density);
  }

  public final void showLayout(ViewGroup contentView) {
    // The view's own padding is read before the insets listener is attached and is passed to it.
    // requestApplyInsets after setContentView asks for insets to be sent to the new view.
    WindowInsetsListener listener = new WindowInsetsListener(
      contentView.getPaddingLeft(),
      contentView.getPaddingTop(),
      contentView.getPaddingRight(),
      contentView.getPaddingBottom(),
      0);
    WeakHashMap cache = ViewCompatCache.cache;
    ViewInsetsHelper.apply(contentView, listener);
    setContentView(contentView);
    contentView.requestApplyInsets();
  }
}
