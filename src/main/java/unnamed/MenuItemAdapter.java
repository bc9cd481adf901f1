/*
 * Lists a MenuBuilder's items while leaving out the currently expanded item. updateSelection
 * stores that item's index in checkedPosition; getCount then reports one fewer item, and getItem
 * shifts positions at or after that index forward by one. showHidden chooses between all items and
 * only the visible ones. notifyDataSetChanged recomputes the index before observers are told.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    /**
     * -1 means no item is left out.
     */
    public int checkedPosition = -1;
    public boolean forceShowIcon;
    public final int itemLayoutId;
    public final LayoutInflater inflater;
    public final MenuBuilder menu;
    public final boolean showHidden;

    public MenuItemAdapter(MenuBuilder menuBuilder, LayoutInflater layoutInflater, boolean showHiddenItems, int itemLayoutId) {
        this.showHidden = showHiddenItems;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayoutId = itemLayoutId;
        updateSelection();
    }

    public final void updateSelection() {
        MenuBuilder menu = this.menu;
        // The expanded item is searched for in the full items list after flagItems runs, matched
        // by identity, whatever showHidden is.
        MenuItemImpl expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            menu.flagItems();
            ArrayList arrayList = menu.items;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if ((MenuItemImpl) arrayList.get(i) == expandedItem) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int position) {
        ArrayList visibleItems;
        if (this.showHidden) {
            MenuBuilder menu = this.menu;
            menu.flagItems();
            visibleItems = menu.items;
        } else {
            visibleItems = this.menu.visibleItems();
        }
        int i = this.checkedPosition;
        // Positions at or after the left-out index move forward one. With checkedPosition 2,
        // positions 0 and 1 map to 0 and 1, while position 2 maps to 3.
        if (i >= 0 && position >= i) {
            position++;
        }
        return (MenuItemImpl) visibleItems.get(position);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList visibleItems;
        if (this.showHidden) {
            MenuBuilder menu = this.menu;
            menu.flagItems();
            visibleItems = menu.items;
        } else {
            visibleItems = this.menu.visibleItems();
        }
        // One row fewer whenever an item is left out.
        return this.checkedPosition < 0 ? visibleItems.size() : visibleItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; otherwise a new one is inflated without attaching it to
        // parent.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutId, parent, false);
        }
        int groupId = getItem(position).groupId;
        int previousPosition = position - 1;
        // The first row is compared with itself, so it never gets a divider. Later rows get one
        // when the menu enables group dividers and their group id differs from the row above.
        int previousGroupId = previousPosition >= 0 ? getItem(previousPosition).groupId : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) convertView;
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
        ItemView itemView = (ItemView) convertView;
        // Only true is ever passed here, so a recycled view keeps a forced icon it already had.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.initialize(getItem(position));
        return convertView;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // The index is recomputed before observers are notified, so getCount and getItem already
        // reflect the change when the list redraws.
        updateSelection();
        super.notifyDataSetChanged();
    }
}
