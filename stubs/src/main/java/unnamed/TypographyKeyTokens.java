package unnamed;

/** Stand-in for Jetpack Compose Material 3's TypographyKeyTokens: the named design tokens (compared by identity). */
public final class TypographyKeyTokens {
    /**
     * Only four of Material 3's fifteen tokens are defined here.
     */
    public static final TypographyKeyTokens BodyMedium = new TypographyKeyTokens("BodyMedium");
    public static final TypographyKeyTokens HeadlineSmall = new TypographyKeyTokens("HeadlineSmall");
    public static final TypographyKeyTokens LabelLarge = new TypographyKeyTokens("LabelLarge");
    public static final TypographyKeyTokens LabelMedium = new TypographyKeyTokens("LabelMedium");

    public final String name;

    private TypographyKeyTokens(String name) {
        this.name = name;
    }
}
