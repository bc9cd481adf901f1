/*
 * Constant aliases onto ColorTokens: highlight for badge backgrounds, text for dates, and muted
 * shared by icon tint and time text.
 */
package unnamed;

/** The app's colour palette as the calendar reads it (see ColorTokens). */
public final class EventColors {
    public static final long badgeBackground = ColorTokens.HIGHLIGHT, dateText = ColorTokens.TEXT, iconTint = ColorTokens.MUTED, timeText = ColorTokens.MUTED;

    private EventColors() {
    }
}
