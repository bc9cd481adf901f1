/*
 * Action that snoozes one thread: it sets the thread's snoozedUntil flag to the given time, clears
 * its trash and archive flags through the store's mail client, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SnoozeThreadAction implements Action {
   public final MailboxViewModel store;
   public final String threadId;
   public final long snoozeUntil;

   public SnoozeThreadAction(MailboxViewModel store, String threadId, long snoozeUntil) {
      this.store = store;
      this.threadId = threadId;
      this.snoozeUntil = snoozeUntil;
   }

   @Override
   public final Object run() {
      MailboxViewModel store = this.store;
      // These are three separate calls, so if a later one throws, the flags set before it stay
      // set.
      store.mailClient.setThreadFlag(this.threadId, "snoozedUntil", this.snoozeUntil);
      store.mailClient.setThreadFlag(this.threadId, "trash", false);
      store.mailClient.setThreadFlag(this.threadId, "archive", false);
      return Unit.INSTANCE;
   }
}
