/*
 * Turns hover and arrow-key input on a popup menu list into menu actions. The constructor uses the
 * layout direction to decide which horizontal key opens a submenu and which one closes the menu.
 * onHoverEvent tracks the item under the pointer and reports enter and exit pairs to the hover
 * listener. onKeyDown uses the two key codes to open a submenu or close the menu. Both handlers
 * unwrap a HeaderViewListAdapter to reach the MenuItemAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListView extends BaseListPopup {
    public final int closeKeyCode;
    public HoverListener hoverListener;
    /**
     * Holds the item last reported to hoverListener as entered, or null when nothing is hovered.
     */
    public MenuEntry hoveredItem;
    public final int openKeyCode;

    public MenuListView(Context context, boolean z) {
        super(context, z);
        // Layout direction 1 is right-to-left, where left (key code 21) opens and right (22)
        // closes; left-to-right swaps the two keys.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.openKeyCode = 21;
            this.closeKeyCode = 22;
        } else {
            this.openKeyCode = 22;
            this.closeKeyCode = 21;
        }
    }

    @Override // android.view.View
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        int position;
        MenuEntry item = null;
        // Without a listener, the hover state is left untouched.
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int headersCount = 0;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                adapter = headerViewListAdapter.getWrappedAdapter();
            }
            MenuItemAdapter menuItemAdapter = (MenuItemAdapter) adapter;
            // A hover-exit action (10) or a point outside every row (-1) leaves item null, which
            // reports an exit for the previous item.
            if (motionEvent.getAction() != 10 && (position = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) != -1) {
                // Header rows shift list positions, so with one header, list position 3 maps to
                // adapter item 2. A negative or out-of-range result leaves item null.
                int i = position - headersCount;
                if (i >= 0 && i < menuItemAdapter.getCount()) {
                    item = menuItemAdapter.getItem(i);
                }
            }
            MenuEntry previous = this.hoveredItem;
            if (previous != item) {
                MenuBuilder menuBuilder = menuItemAdapter.menu;
                // The exit for the old item fires before hoveredItem changes and before the enter
                // for the new item, so listeners see the events in that order.
                if (previous != null) {
                    this.hoverListener.onItemHoverExit(menuBuilder, previous);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onItemHoverEnter(menuBuilder, item);
                }
            }
        }
        // Super is called on every path, so default hover handling still runs.
        return super.onHoverEvent(motionEvent);
    }

    @Override // android.view.View
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The open key is consumed whenever a row is selected, even a disabled row or one without
        // a submenu. Only enabled rows with a submenu are clicked.
        if (listMenuItemView != null && i == this.openKeyCode) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        if (listMenuItemView != null && i == this.closeKeyCode) {
            // The close key clears the selection and calls close(false) on the menu, and it is
            // consumed as well.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            MenuItemAdapter menuItemAdapter = adapter instanceof HeaderViewListAdapter ? (MenuItemAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuItemAdapter) adapter;
            menuItemAdapter.menu.close(false);
            return true;
        }
        // With no selected row, or for any other key, default key handling applies.
        return super.onKeyDown(i, keyEvent);
    }

    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
