package unnamed;

/**
 * Stand-in for Jetpack Compose Material 3's Typography: the fifteen type-scale styles (display,
 * headline, title, body, label x large/medium/small). The compiled code reads them under other
 * field names too (the renamed single letters and the app's own names), all set here. Root of
 * the chain Typography > TypeScale > lc3 > AppTheme > ColorSet.
 */
public class Typography {
    public Typography() {
    }

    /**
     * Kotlin's default-arguments constructor as the shrunk code calls it (thirteen style slots and
     * the mask of slots left to their defaults); its one call leaves every slot to the default.
     */
    public Typography(Object s1, Object s2, Object s3, Object s4, Object s5, Object s6, Object s7, Object s8, Object s9, Object s10,
            Object s11, Object s12, Object s13, int mask) {
        // Every argument and the mask are ignored, whereas Compose's constructor keeps each style
        // passed in whose mask bit is clear.
        this();
    }

    /**
     * Sizes and line heights match the Material 3 type scale, but no letter spacing or font family
     * is set, unlike the Material 3 defaults, which carry both.
     */
    public final TextStyles displayLarge = TextStyles.of(57f, bt0.l, 64f);
    public final TextStyles displayMedium = TextStyles.of(45f, bt0.l, 52f);
    public final TextStyles displaySmall = TextStyles.of(36f, bt0.l, 44f);
    public final TextStyles headlineLarge = TextStyles.of(32f, bt0.l, 40f);
    public final TextStyles headlineMedium = TextStyles.of(28f, bt0.l, 36f);
    public final TextStyles headlineSmall = TextStyles.of(24f, bt0.l, 32f);
    public final TextStyles titleLarge = TextStyles.of(22f, bt0.l, 28f);
    public final TextStyles titleMedium = TextStyles.of(16f, bt0.m, 24f);
    public final TextStyles titleSmall = TextStyles.of(14f, bt0.m, 20f);
    public final TextStyles bodyLarge = TextStyles.of(16f, bt0.l, 24f);
    public final TextStyles bodyMedium = TextStyles.of(14f, bt0.l, 20f);
    public final TextStyles bodySmall = TextStyles.of(12f, bt0.l, 16f);
    public final TextStyles labelLarge = TextStyles.of(14f, bt0.m, 20f);
    public final TextStyles labelMedium = TextStyles.of(12f, bt0.m, 16f);
    public final TextStyles labelSmall = TextStyles.of(11f, bt0.m, 16f);
    // the renamed fields (a..o in declaration order)
    public final TextStyles a = displayLarge;
    public final TextStyles b = displayMedium;
    public final TextStyles c = displaySmall;
    public final TextStyles d = headlineLarge;
    public final TextStyles e = headlineMedium;
    public final TextStyles f = headlineSmall;
    public final TextStyles g = titleLarge;
    public final TextStyles h = titleMedium;
    public final TextStyles i = titleSmall;
    public final TextStyles j = bodyLarge;
    public final TextStyles k = bodyMedium;
    public final TextStyles l = bodySmall;
    public final TextStyles m = labelLarge;
    public final TextStyles n = labelMedium;
    public final TextStyles o = labelSmall;
    // the names the app's screens give them
    public final TextStyles heading = headlineSmall;
    public final TextStyles subheading = titleMedium;
    public final TextStyles titleText = titleMedium;
    public final TextStyles titleStyle = titleMedium;
    public final TextStyles sectionStyle = titleSmall;
    public final TextStyles bodyText = bodyMedium;
    public final TextStyles bodyStyle = bodyMedium;
    public final TextStyles note = bodySmall;
    public final TextStyles smallText = bodySmall;
    public final TextStyles captionStyle = bodySmall;
    public final TextStyles labelStyle = labelLarge;
}
