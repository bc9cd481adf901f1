package unnamed;

/** Stand-in for Jetpack Compose's the app palette (renamed sd2) under the alias sd2 (hands on to the canonical stand-in). */
public final class sd2 {
    public static final long c = ColorTokens.CARD, f = ColorTokens.SURFACE, g = ColorTokens.OUTLINE, i = ColorTokens.MUTED, j = ColorTokens.SURFACE, n = ColorTokens.ACCENT, s = ColorTokens.TEXT;

    private sd2() {
    }
}
