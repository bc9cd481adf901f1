/*
 * Handles two broadcast actions by queuing work on the shared CallManager's executor: DECLINE
 * passes the call id from the intent extra, END carries no id, and any other action does nothing.
 */
package com.ixvevio.mail.calls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CallRunnable;
import unnamed.CallManager;
import unnamed.TaskRunnable;

public final class MailCallActionReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) return;
    CallManager manager = CallManager.getInstance(context);
    if ("com.ixvevio.mail.call.DECLINE".equals(intent.getAction())) {
      manager.executor.execute(new TaskRunnable(
        manager, intent.getStringExtra("ixvevio.call.id"), "declined", 14));
      // Returning here keeps a DECLINE broadcast from also being checked against END.
      return;
    }
    if ("com.ixvevio.mail.call.END".equals(intent.getAction())) {
      manager.executor.execute(new CallRunnable(manager, 0));
    }
  }
}
