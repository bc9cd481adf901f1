/*
 * Static helpers that forward calls to newer framework view and input APIs.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewCompatHelper {

    public static void setScrollFrameVelocity(NestedScrollView nestedScrollView, float f2) {
        try {
            // A LinkageError, raised when the running platform lacks this method, is swallowed, so
            // the call simply has no effect there.
            nestedScrollView.setFrameContentVelocity(f2);
        } catch (LinkageError ignored) {
        }
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean z) {
        // Unlike the helper above, nothing is caught here, so this should only be reached on
        // platforms that have the method.
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
