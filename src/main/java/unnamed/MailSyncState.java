/*
 * Lists the main screen's workspaces with their bar labels; declaration order is the bottom bar's
 * left-to-right order.
 */
package unnamed;

/** The workspaces of the main screen, in tab order. */
public enum MailSyncState {
  Mail("Mail"),
  Messaging("Messages"),
  Calendar("Calendar"),
  Contacts("Contacts"),
  Settings("Settings");

  public final String label;

  MailSyncState(String label) {
    this.label = label;
  }
}
