package unnamed;

/** Stand-in for Jetpack Compose Material 3's ColorScheme (the baseline light scheme). */
public class ColorScheme {
    /**
     * Only these roles exist, fixed at the baseline light values; Compose's ColorScheme takes
     * every role from its constructor and has more.
     */
    public final long primary = Colors.fromArgb(0xFF6750A4);
    public final long onPrimary = Colors.fromArgb(0xFFFFFFFF);
    public final long primaryContainer = Colors.fromArgb(0xFFEADDFF);
    public final long onPrimaryContainer = Colors.fromArgb(0xFF21005D);
    public final long secondary = Colors.fromArgb(0xFF625B71);
    public final long secondaryContainer = Colors.fromArgb(0xFFE8DEF8);
    public final long onSecondaryContainer = Colors.fromArgb(0xFF1D192B);
    public final long background = Colors.fromArgb(0xFFFFFBFE);
    public final long onBackground = Colors.fromArgb(0xFF1C1B1F);
    public final long surface = Colors.fromArgb(0xFFFFFBFE);
    public final long onSurface = Colors.fromArgb(0xFF1C1B1F);
    public final long surfaceVariant = Colors.fromArgb(0xFFE7E0EC);
    public final long onSurfaceVariant = Colors.fromArgb(0xFF49454F);
    public final long outline = Colors.fromArgb(0xFF79747E);
    public final long outlineVariant = Colors.fromArgb(0xFFCAC4D0);
    public final long error = Colors.fromArgb(0xFFB3261E);
    public final long onError = Colors.fromArgb(0xFFFFFFFF);
}
