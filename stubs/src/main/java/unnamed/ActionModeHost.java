package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's Android text toolbar host: its view, the session it shows, an optional
 * callback transform, the current action mode and the runnables posted to show or finish it.
 */
public final class ActionModeHost {
    public final View view;
    public final Session session = new Session();
    public Function1 callbackTransform;
    public ActionMode actionMode;
    public Runnable showRunnable;
    public Runnable finishRunnable;

    public ActionModeHost(View view) {
        this.view = view;
    }

    /** Whether the toolbar is shown; reset when the mode ends. */
    public static final class Session {
        public boolean shown;

        public void reset() {
            shown = false;
        }
    }
}
