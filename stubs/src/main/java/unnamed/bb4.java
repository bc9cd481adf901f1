package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Stands in for AndroidX core's view-tree helper under its obfuscated name: b is the view's parent. */
public final class bb4 {
    private bb4() {
    }

    public static ViewParent b(View view) {
        return view.getParent();
    }
}
