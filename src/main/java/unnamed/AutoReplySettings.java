/*
 * An immutable status value with seven fields, all of which take part in equality, hash and text
 * form. Only lastError may be null without breaking equals.
 */
package unnamed;

/**
 * Status of the private Google Drive backup as the settings screen shows it (the snapshot's
 * drive field): whether this account may use it, whether it is on, signed in and syncing, the
 * last sync time, how many uploads wait and the last error.
 */
public final class AutoReplySettings {
  public final boolean hostedAccount;
  public final boolean enabled;
  public final boolean signedIn;
  public final boolean syncing;
  public final long lastSyncedAt;
  public final int pending;
  public final String lastError;

  public AutoReplySettings(boolean hostedAccount, boolean enabled, boolean signedIn, boolean syncing, long lastSyncedAt, int pending, String lastError) {
    this.hostedAccount = hostedAccount;
    this.enabled = enabled;
    this.signedIn = signedIn;
    this.syncing = syncing;
    this.lastSyncedAt = lastSyncedAt;
    this.pending = pending;
    this.lastError = lastError;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof AutoReplySettings)) return false;
    AutoReplySettings o = (AutoReplySettings) other;
    // Flags and counters compare by value. Only lastError goes through Objects.equals, so two
    // statuses with a null lastError are equal.
    return hostedAccount == o.hostedAccount && enabled == o.enabled && signedIn == o.signedIn && syncing == o.syncing
        && lastSyncedAt == o.lastSyncedAt && pending == o.pending && java.util.Objects.equals(lastError, o.lastError);
  }

  @Override public int hashCode() { return java.util.Objects.hash(hostedAccount, enabled, signedIn, syncing, lastSyncedAt, pending, lastError); }

  @Override public String toString() {
    // Unlike AutoReplyConfig, no field is left out; a null lastError prints as "null".
    return "AutoReplySettings(hostedAccount=" + hostedAccount + ", enabled=" + enabled + ", signedIn=" + signedIn + ", syncing=" + syncing
        + ", lastSyncedAt=" + lastSyncedAt + ", pending=" + pending + ", lastError=" + lastError + ")";
  }
}
