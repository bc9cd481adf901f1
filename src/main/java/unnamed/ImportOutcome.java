/*
 * Plain mutable holder with public fields. The no-argument constructor leaves both flags false and
 * both values null; the two-argument one fills only accepted and result.
 */
package unnamed;

/**
 * A flag and a value. MailSyncManager.processIncomingEnvelope answers with accepted and the
 * imported result; MainActivity keeps its retained launch extras in extras and extrasAllowed.
 */
public final class ImportOutcome {
  public boolean accepted;
  public Object result;
  public boolean extrasAllowed;
  public Object extras;

  public ImportOutcome() {}

  public ImportOutcome(boolean accepted, Object result) {
    this.accepted = accepted;
    this.result = result;
  }
}
