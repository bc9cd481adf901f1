/*
 * Immutable value holding one contact's stored details plus the aliases the editor reads. Two
 * contacts are equal exactly when all fifteen constructor values match, and hashing uses the same
 * values.
 */
package unnamed;

/** A contact as the contacts screen shows it (MailJson.parseContact). */
public final class Contact {
  public final String address;
  public final String name;
  public final String firstName;
  public final String lastName;
  public final String nickname;
  public final String company;
  public final String phone;
  public final String notes;
  public final String accountId;
  public final long updatedAt;
  /**
   * Decides the section in the contacts list: saved contacts appear under Address book and the
   * rest under From your mail.
   */
  public final boolean saved;
  // On this mail network (hosted or enrolled), rather than an internet address.
  public final boolean network;
  public final String kind;
  // The directory gave an agreement key, so mail to it is end-to-end encrypted.
  public final boolean encrypted;
  public final String transport;
  // The contact editor reads these fields under other names; a stored contact has no job
  // title or website, so those start empty.
  public final String email;
  public final String organization;
  public final String note;
  public final String title = "";
  public final String website = "";

  public Contact(String address, String name, String firstName, String lastName, String nickname, String company, String phone,
      String notes, String accountId, long updatedAt, boolean saved, boolean network, String kind, boolean encrypted, String transport) {
    this.address = address;
    this.name = name;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nickname = nickname;
    this.company = company;
    this.phone = phone;
    this.notes = notes;
    this.accountId = accountId;
    this.updatedAt = updatedAt;
    this.saved = saved;
    this.network = network;
    this.kind = kind;
    this.encrypted = encrypted;
    this.transport = transport;
    // The aliases are the very same references as address, company and notes, so they always agree
    // with them.
    this.email = address;
    this.organization = company;
    this.note = notes;
  }

  /**
   * Only the fifteen constructor values are compared; the aliases and the two empty strings follow
   * from them, so comparing those too would change nothing.
   */
  @Override public boolean equals(Object other) {
    if (!(other instanceof Contact)) return false;
    Contact o = (Contact) other;
    // Each of this contact's strings is dereferenced, so none may be null when equals runs; a null
    // in the other contact just makes the result false.
    return address.equals(o.address) && name.equals(o.name) && firstName.equals(o.firstName) && lastName.equals(o.lastName)
        && nickname.equals(o.nickname) && company.equals(o.company) && phone.equals(o.phone) && notes.equals(o.notes)
        && accountId.equals(o.accountId) && updatedAt == o.updatedAt && saved == o.saved && network == o.network
        && kind.equals(o.kind) && encrypted == o.encrypted && transport.equals(o.transport);
  }

  /**
   * Hashes the same fifteen values that equals compares, so equal contacts always hash alike.
   */
  @Override public int hashCode() {
    return java.util.Objects.hash(address, name, firstName, lastName, nickname, company, phone, notes, accountId, updatedAt, saved,
        network, kind, encrypted, transport);
  }

  /**
   * Shows only address, name and saved; the other fields stay out of logs.
   */
  @Override public String toString() { return "Contact(address=" + address + ", name=" + name + ", saved=" + saved + ")"; }
}
