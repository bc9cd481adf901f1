/*
 * Turns a notification action broadcast into a mailbox change. The thread id, the action and any
 * inline reply text are read on the broadcast thread, and the work is then queued on
 * MailSyncManager's executor. When a reply, read or archive step completes, the thread's
 * notification is cancelled; unknown actions return before that point.
 */
package com.ixvevio.mail.notifications;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ConversationExtender;
import unnamed.MailSyncManager;
import unnamed.MessageDispatcher;

/**
 * Handles the Reply, Mark read and Archive actions of a mail notification; work is handed to the
 * manager's executor so nothing blocks the broadcast thread. The thread's notification is removed
 * once the action is done.
 */
public final class MailActionReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) return;
    String threadId = intent.getStringExtra("threadId");
    String action = intent.getAction();
    // Without a thread id or an action there is nothing to act on, so the broadcast is dropped
    // before any work is queued.
    if (threadId == null || threadId.isEmpty() || action == null) return;
    // The reply text typed into the notification; null for the other actions.
    Bundle results = RemoteInput.getResultsFromIntent(intent);
    CharSequence reply = results == null ? null : results.getCharSequence(ConversationExtender.RESULT_KEY);
    // The queued task uses the application context because it outlives this onReceive call, unlike
    // the receiver's context.
    Context app = context.getApplicationContext();
    MailSyncManager manager = MailSyncManager.getInstance(app);
    manager.executor.execute(() -> {
      try {
        switch (action) {
          case "com.ixvevio.mail.action.REPLY":
            // An empty reply sends nothing.
            if (reply == null || reply.toString().trim().isEmpty()) return;
            manager.prepareReply(threadId, reply.toString(), false);
            break;
          case "com.ixvevio.mail.action.READ":
            manager.markThreadRead(threadId);
            break;
          case "com.ixvevio.mail.action.ARCHIVE":
            manager.setThreadFolder(threadId, "archive");
            // flushOutbox runs right after the folder change, still on the executor thread.
            manager.flushOutbox();
            break;
          default:
            return;
        }
        // Only the three handled actions reach this line. The default case and an empty reply
        // return first, so their notification stays.
        MessageDispatcher.cancelThread(app, threadId);
      } catch (Exception ignored) {
        // A failed action leaves the notification in place, so it can be tried again.
      }
    });
  }
}
