package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Stands in for the floating action-mode callback of Compose's text toolbar: lists the scope's
 * items, and when the mode is destroyed runs onDestroyed and completes the result.
 */
public final class ActionCallbackAdapter extends ActionMode.Callback2 {
    public final ActionCallbackHolder holder;

    public ActionCallbackAdapter(ActionCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        holder.onCreated.call();
        ActionScope scope = holder.onCreated.scope;
        for (int i = 0; i < scope.items.size(); i++) {
            menu.add(0, i, i, scope.items.get(i));
        }
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /**
     * Clicking an item does nothing here and the mode stays open, whereas Compose's text toolbar
     * runs the item's action and finishes the mode.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        holder.onDestroyed.call();
        holder.result.completion.complete(kotlin.Unit.INSTANCE);
    }
}
