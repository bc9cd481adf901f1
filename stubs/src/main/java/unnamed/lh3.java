package unnamed;

/**
 * Stand-in for Jetpack Compose's WindowInsets under its obfuscated name lh3 (as DifferenceMeasure
 * implements it; the same concept as ThemeState): inset sizes in pixels for a density, two of them
 * also depending on the layout direction (f91).
 */
public interface lh3 extends ThemeState {
    int remaining(fd0 density);

    int remainingFor(fd0 density, f91 theme);

    int remainingCount(fd0 density);

    int remainingCountFor(fd0 density, f91 theme);
}
