/*
 * Switches two system bar appearance bits on or off through c and d. Each method passes one legacy
 * visibility bit and one insets-controller appearance bit to applyAppearance, which updates the
 * decor view's visibility flags when a window is stored and otherwise uses the
 * WindowInsetsController.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class LegacyWindowInsetsController extends ic4 {
    public final WindowInsetsController insetsController;
    public final Window window;

    public LegacyWindowInsetsController(Window window) {
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void c(boolean enabled) {
        // c uses 16 both as the visibility bit and as the appearance bit.
        applyAppearance(16, 16, enabled);
    }

    @Override
    public void d(boolean enabled) {
        // d uses two different values: 8192 as the decor view visibility bit and 8 as the
        // controller appearance bit.
        applyAppearance(8192, 8, enabled);
    }

    public final void applyAppearance(int visibilityFlag, int appearanceFlag, boolean enabled) {
        Window window = this.window;
        if (window != null) {
            if (enabled) {
                View decorView = window.getDecorView();
                // Enabling ORs the bit into the current visibility, so other flags are kept;
                // disabling clears only that bit by AND-ing with its complement.
                decorView.setSystemUiVisibility(visibilityFlag | decorView.getSystemUiVisibility());
                return;
            }
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility((~visibilityFlag) & decorView.getSystemUiVisibility());
            return;
        }
        WindowInsetsController insetsController = this.insetsController;
        if (enabled) {
            // Passing the flag as both the value and the mask sets only that one appearance bit.
            insetsController.setSystemBarsAppearance(appearanceFlag, appearanceFlag);
            return;
        }
        rh3.i(insetsController, appearanceFlag);
    }
}
