/*
 * An immutable attendee value whose equality, hash and text form cover email, name, status and
 * role. address is set from email, so two equal entries always have equal addresses.
 */
package unnamed;

/** One attendee of a calendar event: email, name, RSVP status and role (required or optional). */
public final class AttendeeEntry {
  public final String email;
  public final String name;
  public final String status;
  public final String role;
  // The attendee editor compares entries by this name.
  public final String address;

  public AttendeeEntry(String email, String name, String status, String role) {
    this.email = email;
    this.name = name;
    this.status = status;
    this.role = role;
    this.address = email;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof AttendeeEntry)) return false;
    AttendeeEntry o = (AttendeeEntry) other;
    // All four fields are dereferenced here and in hashCode, so none may be null.
    return email.equals(o.email) && name.equals(o.name) && status.equals(o.status) && role.equals(o.role);
  }

  @Override public int hashCode() { return ((email.hashCode() * 31 + name.hashCode()) * 31 + status.hashCode()) * 31 + role.hashCode(); }

  @Override public String toString() { return "AttendeeEntry(email=" + email + ", name=" + name + ", status=" + status + ", role=" + role + ")"; }
}
