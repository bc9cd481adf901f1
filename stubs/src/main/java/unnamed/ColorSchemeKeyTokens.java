package unnamed;

/** Stand-in for Jetpack Compose Material 3's ColorSchemeKeyTokens: the named design tokens (compared by identity). */
public final class ColorSchemeKeyTokens {
    /**
     * Only five tokens exist here; the Material 3 enum has one per colour role.
     */
    public static final ColorSchemeKeyTokens OnSurface = new ColorSchemeKeyTokens("OnSurface");
    public static final ColorSchemeKeyTokens OnSurfaceVariant = new ColorSchemeKeyTokens("OnSurfaceVariant");
    public static final ColorSchemeKeyTokens Primary = new ColorSchemeKeyTokens("Primary");
    public static final ColorSchemeKeyTokens Secondary = new ColorSchemeKeyTokens("Secondary");
    public static final ColorSchemeKeyTokens SurfaceContainerHigh = new ColorSchemeKeyTokens("SurfaceContainerHigh");

    public final String name;

    private ColorSchemeKeyTokens(String name) {
        this.name = name;
    }
}
