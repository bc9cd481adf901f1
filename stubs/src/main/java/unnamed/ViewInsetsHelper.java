// Stand-in for AndroidX core's ViewCompat inset helpers (renamed ViewInsetsHelper): installs a
// listener on the platform View that sees the insets as the renamed WindowInsetsCompat.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static void setOnApplyWindowInsetsListener(View view, ApplyInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsetsCompat result = listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets));
            WindowInsets platform = result == null ? insets : result.toWindowInsets();
            return platform;
        });
    }

    public static void apply(View view, ApplyInsetsListener listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }
}
