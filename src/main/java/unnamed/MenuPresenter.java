/*
 * Contract for an object that presents a MenuBuilder: it is initialized for a menu, told about
 * submenu selection, menu close and action-view expand or collapse, and asked to refresh its view.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenter {
    boolean expandItemActionView(MenuItemImpl item);

    boolean collapseItemActionView(MenuItemImpl item);

    boolean flagActionItems();

    void setCallback(PresenterCallback callback);

    void initForMenu(Context context, MenuBuilder menu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void updateMenuView();
}
