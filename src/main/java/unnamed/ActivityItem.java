/*
 * Holds one outbox entry as an immutable value. The constructor derives failed from pending and
 * the error text, and equality covers every constructor argument.
 */
package unnamed;

/** One outbox entry as the outbox screen lists it (MailJson.parseSyncActivity). */
public final class ActivityItem {
  public final String id;
  public final String messageId;
  public final String threadId;
  public final String subject;
  public final String preview;
  public final String transport;
  public final int attempts;
  public final String error;
  public final long nextAttemptAt;
  public final long createdAt;
  // Native and external sends are mail the user is waiting on; sync entries are not.
  public final boolean pending;
  // A pending send that reported an error (as CalendarAccountData.failedCount counts them).
  public final boolean failed;

  public ActivityItem(String id, String messageId, String threadId, String subject, String preview, String transport,
      int attempts, String error, long nextAttemptAt, long createdAt, boolean pending) {
    this.id = id;
    this.messageId = messageId;
    this.threadId = threadId;
    this.subject = subject;
    this.preview = preview;
    this.transport = transport;
    this.attempts = attempts;
    this.error = error;
    this.nextAttemptAt = nextAttemptAt;
    this.createdAt = createdAt;
    this.pending = pending;
    // A pending entry with error "timeout" gives true, and one with "  " gives false; a
    // non-pending entry is never failed. error must not be null, because trim is called on it.
    this.failed = pending && !error.trim().isEmpty();
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof ActivityItem)) return false;
    ActivityItem o = (ActivityItem) other;
    // failed is left out of equals and hashCode because it follows from pending and error.
    return id.equals(o.id) && messageId.equals(o.messageId) && threadId.equals(o.threadId) && subject.equals(o.subject)
        && preview.equals(o.preview) && transport.equals(o.transport) && attempts == o.attempts && error.equals(o.error)
        && nextAttemptAt == o.nextAttemptAt && createdAt == o.createdAt && pending == o.pending;
  }

  @Override public int hashCode() {
    return java.util.Objects.hash(id, messageId, threadId, subject, preview, transport, attempts, error, nextAttemptAt, createdAt, pending);
  }

  /**
   * Only id, transport, attempts and error are shown.
   */
  @Override public String toString() { return "ActivityItem(id=" + id + ", transport=" + transport + ", attempts=" + attempts + ", error=" + error + ")"; }
}
