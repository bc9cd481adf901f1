// Stand-in for AndroidX core's androidx.core.view.OnApplyWindowInsetsListener, taking and
// returning the renamed WindowInsetsCompat.
package unnamed;

import android.view.View;

public interface ApplyInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
