/*
 * Named colour constants for the mail list, each copied from a ColorTokens value when the class
 * loads. Some names share a token: selectedBackground and highlight are the same colour, as are
 * itemBackground and surface.
 */
package unnamed;

/** The app's colour palette as the mail list reads it (see ColorTokens). */
public final class MailColors {
    public static final long accent = ColorTokens.ACCENT, background = ColorTokens.BACKGROUND, chipText = ColorTokens.TEXT, error = ColorTokens.ERROR,
            highlight = ColorTokens.HIGHLIGHT, itemBackground = ColorTokens.SURFACE, outline = ColorTokens.OUTLINE, secondaryText = ColorTokens.MUTED,
            selectedBackground = ColorTokens.HIGHLIGHT, success = ColorTokens.SUCCESS, surface = ColorTokens.SURFACE;

    private MailColors() {
    }
}
