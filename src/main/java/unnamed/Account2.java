/*
 * Holds one account's id, address and display name as an immutable value. Equality and the hash
 * cover all three fields, so two entries match only when every field matches.
 */
package unnamed;

/** One signed-in mailbox on this phone, as AccountStore lists it. */
public final class Account2 {
  public final String id;
  public final String address;
  public final String displayName;

  public Account2(String id, String address, String displayName) {
    this.id = id;
    this.address = address;
    this.displayName = displayName;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof Account2)) return false;
    Account2 o = (Account2) other;
    // All three fields are dereferenced, so none may be null; AccountStore builds them with
    // optString, which returns strings.
    return id.equals(o.id) && address.equals(o.address) && displayName.equals(o.displayName);
  }

  /**
   * Each field's hash is combined with multiplier 31, consistent with equals over the same three
   * fields.
   */
  @Override public int hashCode() { return (id.hashCode() * 31 + address.hashCode()) * 31 + displayName.hashCode(); }

  @Override public String toString() { return "Account2(id=" + id + ", address=" + address + ", displayName=" + displayName + ")"; }
}
