/*
 * Posts an EditText update to the view's own handler while holding the view only weakly, so a
 * pending action does not keep the view alive.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakEditTextRunnable extends ActionBase implements Runnable {
    public final WeakReference viewRef;

    public WeakEditTextRunnable(EditText editText) {
        viewRef = new WeakReference(editText);
    }

    @Override
    public final void onExecute() {
        EditText editText = (EditText) viewRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            // getHandler is null when the view is not attached to a window, and then nothing is
            // posted.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        // The view may have been collected after posting, so update can receive null.
        EditTextHelper.update((EditText) viewRef.get(), 1);
    }
}
