/*
 * An immutable value for the automatic reply: whether it is on, its start and end times, a subject
 * with HTML and plain bodies, and when it was last updated. Equality and hash cover all seven
 * fields.
 */
package unnamed;

/** The automatic reply (vacation) settings, kv key settings.vacation. */
public final class AutoReplyConfig {
  public final boolean enabled;
  public final long startAt;
  public final long endAt;
  public final String subject;
  public final String html;
  public final String text;
  public final long updatedAt;

  public AutoReplyConfig(boolean enabled, long startAt, long endAt, String subject, String html, String text, long updatedAt) {
    this.enabled = enabled;
    this.startAt = startAt;
    this.endAt = endAt;
    this.subject = subject;
    this.html = html;
    this.text = text;
    this.updatedAt = updatedAt;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof AutoReplyConfig)) return false;
    AutoReplyConfig o = (AutoReplyConfig) other;
    // subject, html and text are dereferenced, so they must be non-null.
    return enabled == o.enabled && startAt == o.startAt && endAt == o.endAt && subject.equals(o.subject) && html.equals(o.html)
        && text.equals(o.text) && updatedAt == o.updatedAt;
  }

  @Override public int hashCode() { return java.util.Objects.hash(enabled, startAt, endAt, subject, html, text, updatedAt); }

  @Override public String toString() {
    // html and text are left out, so two configs that differ only in their bodies print the same.
    return "AutoReplyConfig(enabled=" + enabled + ", startAt=" + startAt + ", endAt=" + endAt + ", subject=" + subject + ", updatedAt=" + updatedAt + ")";
  }
}
