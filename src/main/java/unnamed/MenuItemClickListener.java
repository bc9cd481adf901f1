/*
 * Forwards a click on a view to the target's window callback as a menu item selection. The menu
 * item is built once in the constructor from the view's context and the target's title.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener {
    public final unnamed.ViewTarget listItem;
    public final MenuItemImpl menuItem;

    public MenuItemClickListener(unnamed.ViewTarget listItem) {
        this.listItem = listItem;
        Context context = listItem.view.getContext();
        CharSequence title = listItem.title;
        MenuItemImpl menuItem = new MenuItemImpl();
        // Both modifier sets start at 4096 and the flags at 16, with no icon tint or tint mode.
        menuItem.numericModifiers = 4096;
        menuItem.alphabeticModifiers = 4096;
        menuItem.iconTintList = null;
        menuItem.iconTintMode = null;
        menuItem.hasIconTint = false;
        menuItem.hasIconTintMode = false;
        menuItem.flags = 16;
        menuItem.context = context;
        menuItem.title = title;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View view) {
        unnamed.ViewTarget target = this.listItem;
        Window.Callback callback = target.windowCallback;
        // The selection is sent only when a window callback exists and the target's menu is marked
        // prepared; otherwise the click is ignored.
        if (callback != null && target.menuPrepared) {
            // Passes the same item instance on every click, with feature id 0.
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
