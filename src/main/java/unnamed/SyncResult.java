/*
 * Immutable pair of results returned by a fetch pass; both fields are set once in the constructor.
 */
package unnamed;

/** What one packet fetch pass did: packets imported, and whether new incoming mail or chat came in. */
public final class SyncResult {
  public final int imported;
  public final boolean hasNewMessages;

  public SyncResult(int imported, boolean hasNewMessages) {
    this.imported = imported;
    this.hasNewMessages = hasNewMessages;
  }
}
