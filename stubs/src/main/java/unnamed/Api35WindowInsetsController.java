// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl35 (renamed
// Api35WindowInsetsController): from API 35 only the WindowInsetsController appearance is set, the
// deprecated system-UI flags are left alone.
package unnamed;

import android.view.Window;

public class Api35WindowInsetsController extends Api30WindowInsetsController {
    public Api35WindowInsetsController(Window window) {
        super(window);
    }

    @Override
    public void c(boolean light) {
        // 16: APPEARANCE_LIGHT_NAVIGATION_BARS
        insetsController.setSystemBarsAppearance(light ? 16 : 0, 16);
    }

    @Override
    public void d(boolean light) {
        // 8: APPEARANCE_LIGHT_STATUS_BARS
        insetsController.setSystemBarsAppearance(light ? 8 : 0, 8);
    }
}
