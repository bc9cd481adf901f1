// Stand-in for AndroidX core's WindowCompat.setDecorFitsSystemWindows (renamed WindowStyleHelper):
// hands on to the platform Window.
package unnamed;

import android.view.Window;

public final class WindowStyleHelper {
    private WindowStyleHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // This needs API 30; WindowCompat falls back to system UI flags below that.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void configure(Window window, boolean decorFitsSystemWindows) {
        setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
