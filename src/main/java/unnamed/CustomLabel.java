/*
 * Value type for one folder entry; equality and hashing use id, name and the user flag together.
 */
package unnamed;

/** A mail folder in the folder list: a built-in one, or a user folder (userLabel) as "custom:<id>". */
public final class CustomLabel {
  public final String id;
  public final String name;
  public final boolean userLabel;

  public CustomLabel(String id, String name, boolean userLabel) {
    this.id = id;
    this.name = name;
    this.userLabel = userLabel;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof CustomLabel)) return false;
    CustomLabel o = (CustomLabel) other;
    return id.equals(o.id) && name.equals(o.name) && userLabel == o.userLabel;
  }

  /**
   * For example, id "a" (hash 97), name "b" (98) and a user folder give (97*31+98)*31+1 = 96256;
   * larger values wrap in int arithmetic.
   */
  @Override public int hashCode() { return (id.hashCode() * 31 + name.hashCode()) * 31 + (userLabel ? 1 : 0); }

  @Override public String toString() { return "CustomLabel(id=" + id + ", name=" + name + ", userLabel=" + userLabel + ")"; }
}
