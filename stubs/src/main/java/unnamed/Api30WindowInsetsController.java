// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30 (renamed
// Api30WindowInsetsController): the same work as LegacyWindowInsetsController, which already holds
// the API-30 code.
package unnamed;

import android.view.Window;

public class Api30WindowInsetsController extends LegacyWindowInsetsController {
    public Api30WindowInsetsController(Window window) {
        super(window);
    }
}
