/*
 * Runs an ongoing call as a foreground service with a call notification. Where the platform
 * supports it, the service declares the microphone type, plus the camera type for video. When the
 * app's task is removed, it queues a CallRunnable on the shared CallManager.
 */
package com.ixvevio.mail.calls;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import unnamed.CallRunnable;
import unnamed.ForegroundServiceHelper;
import unnamed.CallManager;
import unnamed.MailCallNotifier;

public final class MailCallService extends Service {
  public static final int DEFAULT_FLAGS = 0;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent or a missing name extra falls back to a fixed contact label.
    String contactName = intent == null ? "Veluna contact" : intent.getStringExtra("ixvevio.call.name");
    boolean video = intent != null && intent.getBooleanExtra("ixvevio.call.video", false);
    if (Build.VERSION.SDK_INT >= 29) {
      // From API 29 the service type is passed; a video call ORs the camera type into the
      // microphone type.
      int types = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE | (video ? ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA : 0);
      ForegroundServiceHelper.startForeground(this, MailCallNotifier.buildOngoingCall(this, contactName != null ? contactName : "Veluna contact", video).build(), types);
    } else {
      startForeground(5325145, MailCallNotifier.buildOngoingCall(this, contactName != null ? contactName : "Veluna contact", video).build());
    }
    // START_NOT_STICKY: the system does not recreate the service after killing it.
    return Service.START_NOT_STICKY;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    CallManager manager = CallManager.getInstance(this);
    manager.executor.execute(new CallRunnable(manager, 0));
  }
}
