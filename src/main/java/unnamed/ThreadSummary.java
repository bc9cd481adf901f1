/*
 * Mutable listing entry: the id and JSON parts are fixed, while the counts and flags are written
 * by the caller after construction.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One thread in a folder listing, built by MailDatabase.listThreads from the thread's latest
 * message and its flags; the counts are filled in by the caller.
 */
public final class ThreadSummary {
  public final String threadId;
  public final JSONObject latest;
  public final JSONObject flags;
  public int messageCount;
  public int unread;
  public boolean hasIncoming;
  public boolean hasSent;
  // Local part of the own address (alias) the thread was received on, "" when not known.
  public String matchedCorrespondent = "";
  /**
   * Starts empty; callers append to it.
   */
  public final StringBuilder searchText = new StringBuilder();

  public ThreadSummary(String threadId, JSONObject latest, JSONObject flags) {
    this.threadId = threadId;
    // A null latest or flags becomes an empty object, so readers can query them without null
    // checks.
    this.latest = latest == null ? new JSONObject() : latest;
    this.flags = flags == null ? new JSONObject() : flags;
  }
}
