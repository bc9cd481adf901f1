package unnamed;

import android.view.View;

/** Stands in for the text toolbar's action-mode callback: its result, created/destroyed actions and view. */
public final class ActionCallbackHolder {
    public final CloseableResult result;
    public final ActionModeAction onCreated;
    public final ActionModeAction onDestroyed;
    public final View view;

    public ActionCallbackHolder(CloseableResult result, ActionModeAction onCreated, ActionModeAction onDestroyed, View view) {
        this.result = result;
        this.onCreated = onCreated;
        this.onDestroyed = onDestroyed;
        this.view = view;
    }
}
