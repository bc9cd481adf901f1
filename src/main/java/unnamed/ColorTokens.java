/*
 * Thirteen base colours are converted once by Colors.fromArgb, and the public fields are aliases
 * holding the same longs. Changing one base constant therefore recolours every alias built on it
 * at once. The class holds only static finals and has no behaviour.
 */
package unnamed;

/**
 * The app's colour palette (Compose Color longs) under the names its screens read: text, muted
 * text, accent, surfaces, outline, error and the swipe-action colours.
 */
public final class ColorTokens {
    static final long TEXT = Colors.fromArgb(0xFF1F1F1F);
    static final long MUTED = Colors.fromArgb(0xFF6B6B6B);
    static final long ACCENT = Colors.fromArgb(0xFF1A73E8);
    static final long ACCENT_2 = Colors.fromArgb(0xFF7B61FF);
    static final long ACCENT_3 = Colors.fromArgb(0xFF00897B);
    static final long SURFACE = Colors.fromArgb(0xFFFFFFFF);
    static final long BACKGROUND = Colors.fromArgb(0xFFF6F6F6);
    static final long CARD = Colors.fromArgb(0xFFF1F3F4);
    static final long OUTLINE = Colors.fromArgb(0xFFD0D0D0);
    static final long ERROR = Colors.fromArgb(0xFFD93025);
    static final long SUCCESS = Colors.fromArgb(0xFF188038);
    /**
     * HIGHLIGHT has no public alias below, so only code in this package can read it.
     */
    static final long HIGHLIGHT = Colors.fromArgb(0xFFE8F0FE);
    static final long CHIP = Colors.fromArgb(0xFFEDEDED);

    /**
     * Each line groups the role names that share one base: text roles use TEXT, and on the lines
     * below, for example, currentTime shares ERROR and archive uses SUCCESS, so moving one role to
     * a different colour means giving it its own base.
     */
    public static final long textPrimary = TEXT, primaryText = TEXT, headline = TEXT, NAME_COLOR = TEXT, tint = TEXT, actionTint = TEXT;
    public static final long muted = MUTED, mutedText = MUTED, textMuted = MUTED, MUTED_COLOR = MUTED, secondaryText = MUTED, secondaryContent = MUTED,
            suffixTextColor = MUTED, statusContent = MUTED, scheduleContent = MUTED;
    public static final long accent = ACCENT, primaryColor = ACCENT, selected = ACCENT, badge = ACCENT, accentText = ACCENT, emailTint = ACCENT;
    public static final long accentSecondary = ACCENT_2, accentTertiary = ACCENT_3;
    public static final long surface = SURFACE, screenBackground = BACKGROUND, barBackground = SURFACE, cardBackground = CARD, CHIP_COLOR = CHIP;
    public static final long outline = OUTLINE, gridLine = OUTLINE;
    public static final long error = ERROR, errorColor = ERROR, danger = ERROR, destructiveTint = ERROR, currentTime = ERROR;
    public static final long archive = SUCCESS;

    /**
     * Private so the class is never instantiated.
     */
    private ColorTokens() {
    }
}
