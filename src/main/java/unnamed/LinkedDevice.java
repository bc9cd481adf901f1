/*
 * An immutable record of one linked device. The label and the current flag are each stored twice,
 * once under each name, so the settings list and the device dialogs always read the same values.
 * Equality and hashing use only the six constructor values, which is enough because name and
 * isCurrentDevice always mirror label and isCurrent.
 */
package unnamed;

/** One device linked to the mailbox (sync.devices), as the settings screen lists it. */
public final class LinkedDevice {
  public final String id;
  public final String mailboxId;
  public final String label;
  public final long createdAt;
  public final long lastSeenAt;
  public final boolean isCurrent;
  // The device dialogs read the label and the current flag under these names.
  public final String name;
  public final boolean isCurrentDevice;

  public LinkedDevice(String id, String mailboxId, String label, long createdAt, long lastSeenAt, boolean isCurrent) {
    this.id = id;
    this.mailboxId = mailboxId;
    this.label = label;
    this.createdAt = createdAt;
    this.lastSeenAt = lastSeenAt;
    this.isCurrent = isCurrent;
    this.name = label;
    this.isCurrentDevice = isCurrent;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof LinkedDevice)) return false;
    LinkedDevice o = (LinkedDevice) other;
    // id, mailboxId and label are compared with equals on this object's side, so they must not be
    // null when two devices are compared.
    return id.equals(o.id) && mailboxId.equals(o.mailboxId) && label.equals(o.label) && createdAt == o.createdAt
        && lastSeenAt == o.lastSeenAt && isCurrent == o.isCurrent;
  }

  @Override public int hashCode() { return java.util.Objects.hash(id, mailboxId, label, createdAt, lastSeenAt, isCurrent); }

  /**
   * mailboxId and both timestamps are left out of the text form.
   */
  @Override public String toString() { return "LinkedDevice(id=" + id + ", label=" + label + ", isCurrent=" + isCurrent + ")"; }
}
