package unnamed;

/** Stand-in for Jetpack Compose's WindowInsets under the alias ThemeState (the scaffold's content insets; none are applied here). */
public interface ThemeState {
}
