package unnamed;

/**
 * Stand-in for Jetpack Compose's PaddingValues interface (renamed PaddingProvider): the four padding
 * sides in dp, left and right by layout direction. PaddingValues implements it.
 */
public interface PaddingProvider {
    float calculateTopPadding();

    float calculateLeftPadding(Theme theme);

    float calculateRightPadding(Theme theme);

    float calculateBottomPadding();
}
