/*
 * Passes a PopupWindow dismiss event on to the PopupMenuController's dismiss method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
   public final PopupMenuController helper;

   public PopupDismissListener(PopupMenuController helper) {
      this.helper = helper;
   }

   @Override
   public final void onDismiss() {
      this.helper.dismiss();
   }
}
