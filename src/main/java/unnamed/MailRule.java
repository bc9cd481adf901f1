/*
 * An immutable value object for one stored rule. pattern always mirrors value, so the rules screen
 * and the matching code read the same text.
 */
package unnamed;

/**
 * A mail rule (kv key mail.rules): when the field (from, to or subject) contains the value, the
 * action (folder, trash, star, read) applies; folder actions move to destination.
 */
public final class MailRule {
  public final String id;
  public final String name;
  public final String field;
  public final String value;
  public final String action;
  public final String destination;
  public final boolean enabled;
  public final long createdAt;
  public final long updatedAt;
  // The rules screen reads the match value under this name.
  public final String pattern;

  /**
   * pattern is never passed in; it is always a copy of value, so the two cannot differ.
   */
  public MailRule(String id, String name, String field, String value, String action, String destination, boolean enabled,
      long createdAt, long updatedAt) {
    this.id = id;
    this.name = name;
    this.field = field;
    this.value = value;
    this.action = action;
    this.destination = destination;
    this.enabled = enabled;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.pattern = value;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof MailRule)) return false;
    MailRule o = (MailRule) other;
    // Every string field is compared with equals on this object's side, so none may be null.
    // sanitizeMailRules stores "" as the destination of non-folder rules, so those compare as
    // empty strings.
    return id.equals(o.id) && name.equals(o.name) && field.equals(o.field) && value.equals(o.value) && action.equals(o.action)
        && destination.equals(o.destination) && enabled == o.enabled && createdAt == o.createdAt && updatedAt == o.updatedAt;
  }

  @Override public int hashCode() { return java.util.Objects.hash(id, name, field, value, action, destination, enabled, createdAt, updatedAt); }

  /**
   * The name, destination, enabled flag and timestamps are left out of the text form.
   */
  @Override public String toString() { return "MailRule(id=" + id + ", field=" + field + ", value=" + value + ", action=" + action + ")"; }
}
