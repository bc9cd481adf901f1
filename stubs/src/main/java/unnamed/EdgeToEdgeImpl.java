// Stand-in for AndroidX activity's EdgeToEdgeBase (renamed EdgeToEdgeImpl): draws nothing behind the
// bars; subclasses per SDK level do.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    /** Adjusts the window's display-cutout mode. */
    public void applyTo(Window window) {
    }
}
