package unnamed;

import android.view.WindowInsetsController;

/**
 * Stand-in for AndroidX core's API-35 WindowInsetsController helpers (renamed InsetsHelper), as
 * LegacyWindowInsetsControllerImpl calls them: setBarFlags sets the light-status-bar appearance bit
 * (8) to the given value, setUiFlags the light-navigation-bar bit (16).
 */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void setBarFlags(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 8);
    }

    public static void setUiFlags(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 16);
    }
}
