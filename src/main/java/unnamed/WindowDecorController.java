/*
 * Toggles system-bar window and decor-view flags for two boolean settings.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowDecorController extends ScrollableLayoutUtils {
    public final Window window;

    public WindowDecorController(Window window) {
        this.window = window;
    }

    @Override
    public final void setUserScrollEnabled(boolean z) {
        // True clears one window flag, adds the sign-bit flag and ORs in bit 16. False only masks
        // out bit 16 with & -17 and leaves the window flags as they are.
        if (z) {
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);
            this.window.getDecorView().setSystemUiVisibility(this.window.getDecorView().getSystemUiVisibility() | 16);
        } else {
            this.window.getDecorView().setSystemUiVisibility(this.window.getDecorView().getSystemUiVisibility() & -17);
        }
    }

    @Override
    public final void setScrollLocked(boolean z) {
        // Same pattern with bit 8192: false clears it through & -8193 and keeps every other
        // visibility bit.
        if (z) {
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            this.window.getDecorView().setSystemUiVisibility(this.window.getDecorView().getSystemUiVisibility() | 8192);
        } else {
            this.window.getDecorView().setSystemUiVisibility(this.window.getDecorView().getSystemUiVisibility() & -8193);
        }
    }
}
