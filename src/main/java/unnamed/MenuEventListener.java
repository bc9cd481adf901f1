package unnamed;

import android.view.MenuItem;

/**
 * Callback interface for menu builder events.
 */
public interface MenuEventListener {
    /**
     * Called when a menu item from the associated menu is selected.
     */
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    /**
     * Called with the menu that closed. The void return gives no way to veto the close.
     */
    void onMenuClosed(MenuBuilder menu);
}
