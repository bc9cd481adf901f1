/*
 * Static forwarders to the Window.Callback overloads that take a SearchEvent or an action mode
 * type; each returns the callback's own result unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackHelper {
    public static boolean searchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback callback2, int type) {
        return callback.onWindowStartingActionMode(callback2, type);
    }
}
