// Stand-in for AndroidX activity's EdgeToEdgeApi28: content behind the bars, bar colours from the
// scrims, light icons on light bars, layout into the short-edge cutout.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowStyleHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        // The view parameter is not used here; AndroidX passes the view to
        // WindowInsetsControllerCompat along with the window when it sets light status and
        // navigation bar icons.
        setAppearance(window, statusBarIsDark, navigationBarIsDark);
    }

    void setAppearance(Window window, boolean statusBarIsDark, boolean navigationBarIsDark) {
        SystemBarAppearance appearance = android.os.Build.VERSION.SDK_INT >= 35 ? new LegacyWindowInsetsControllerImpl(window)
                : android.os.Build.VERSION.SDK_INT >= 30 ? new Api30WindowInsetsController(window) : new LegacyWindowInsetsController(window);
        appearance.setLightStatusBars(!statusBarIsDark);
        appearance.setLightNavigationBars(!navigationBarIsDark);
    }

    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
