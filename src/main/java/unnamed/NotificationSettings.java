/*
 * Carries one snapshot of the notification settings as nine primary values, each copied into alias
 * fields at construction. All fields are final, so any change means building a new instance,
 * usually through the masked constructor that fills in defaults. Equality, hashing and the text
 * form use only the nine primary values. That is enough because every alias is derived from one of
 * them.
 */
package unnamed;

/**
 * The notification settings (kv keys notifications.*). The settings screen and the Kotlin
 * controller read the same values under other names, set here alongside.
 */
public final class NotificationSettings {
  public final boolean enabled;
  public final boolean previews;
  public final boolean sound;
  public final boolean grouping;
  public final boolean badges;
  public final boolean persistent;
  public final boolean quietHours;
  public final String quietStart;
  public final String quietEnd;

  /**
   * previews, sound, grouping, badges, persistent, quietStart and quietEnd each have two aliases,
   * quietHours has one and enabled has none.
   */
  public final boolean lockScreenPreviews;
  public final boolean soundAndVibration;
  public final boolean groupConversations;
  public final boolean unreadBadge;
  public final boolean persistentAlerts;
  public final String quietHoursStart;
  public final String quietHoursEnd;
  public final boolean showPreviewText;
  public final boolean playSound;
  public final boolean groupNotifications;
  public final boolean badgeEnabled;
  public final boolean showWhileGuiShown;
  public final boolean enableDoNotDisturb;
  public final String dndStart;
  public final String dndEnd;

  public NotificationSettings(boolean enabled, boolean previews, boolean sound, boolean grouping, boolean badges,
      boolean persistent, boolean quietHours, String quietStart, String quietEnd) {
    this.enabled = enabled;
    this.previews = previews;
    this.sound = sound;
    this.grouping = grouping;
    this.badges = badges;
    this.persistent = persistent;
    this.quietHours = quietHours;
    this.quietStart = quietStart;
    this.quietEnd = quietEnd;
    this.lockScreenPreviews = previews;
    this.soundAndVibration = sound;
    this.groupConversations = grouping;
    this.unreadBadge = badges;
    this.persistentAlerts = persistent;
    this.quietHoursStart = quietStart;
    this.quietHoursEnd = quietEnd;
    this.showPreviewText = previews;
    this.playSound = sound;
    this.groupNotifications = grouping;
    this.badgeEnabled = badges;
    this.showWhileGuiShown = persistent;
    this.enableDoNotDisturb = quietHours;
    this.dndStart = quietStart;
    this.dndEnd = quietEnd;
  }

  // A set bit in mask takes that argument's default (the defaults of the notifications.* keys).
  public NotificationSettings(boolean enabled, boolean previews, boolean sound, boolean grouping, boolean badges,
      boolean persistent, boolean quietHours, String quietStart, String quietEnd, int mask) {
    // The defaults are true for the first five flags and false for persistent and quietHours,
    // which is why those two test their bit with == 0 and &&. Example: mask 0x21 forces enabled to
    // true and persistent to false whatever was passed. Mask 0x180 gives quiet hours from "22:00"
    // to "07:00".
    this((mask & 1) != 0 || enabled, (mask & 2) != 0 || previews, (mask & 4) != 0 || sound, (mask & 8) != 0 || grouping,
        (mask & 0x10) != 0 || badges, (mask & 0x20) == 0 && persistent, (mask & 0x40) == 0 && quietHours,
        (mask & 0x80) != 0 ? "22:00" : quietStart, (mask & 0x100) != 0 ? "07:00" : quietEnd);
  }

  /**
   * Compares the quiet times with Objects.equals, so two null times count as equal.
   */
  @Override public boolean equals(Object other) {
    if (!(other instanceof NotificationSettings)) return false;
    NotificationSettings o = (NotificationSettings) other;
    return enabled == o.enabled && previews == o.previews && sound == o.sound && grouping == o.grouping && badges == o.badges
        && persistent == o.persistent && quietHours == o.quietHours && java.util.Objects.equals(quietStart, o.quietStart)
        && java.util.Objects.equals(quietEnd, o.quietEnd);
  }

  /**
   * Hashes exactly the nine values equals compares, which keeps the two consistent.
   */
  @Override public int hashCode() {
    return java.util.Objects.hash(enabled, previews, sound, grouping, badges, persistent, quietHours, quietStart, quietEnd);
  }

  /**
   * Prints only the primary names, since the aliases would repeat the same values.
   */
  @Override public String toString() {
    return "NotificationSettings(enabled=" + enabled + ", previews=" + previews + ", sound=" + sound + ", grouping=" + grouping
        + ", badges=" + badges + ", persistent=" + persistent + ", quietHours=" + quietHours + ", quietStart=" + quietStart
        + ", quietEnd=" + quietEnd + ")";
  }
}
