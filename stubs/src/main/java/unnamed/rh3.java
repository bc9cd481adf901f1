// Stand-in for AndroidX core's API-30 WindowInsetsController helper under its obfuscated name:
// i clears the given appearance bits.
package unnamed;

import android.view.WindowInsetsController;

public final class rh3 {
    private rh3() {
    }

    public static void i(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(0, appearance);
    }
}
