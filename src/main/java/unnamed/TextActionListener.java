/*
 * Menu click listener that fires the PendingIntent of a RemoteAction. On API 34 and later it sends
 * the intent with a basic ActivityOptions bundle that ActivityOptionsHelper.configure adjusts;
 * earlier levels send it without options. A canceled intent is only logged, and both branches
 * report the click as handled.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class TextActionListener implements MenuItem.OnMenuItemClickListener {
   public final RemoteAction action;

   public TextActionListener(RemoteAction action) {
      this.action = action;
   }

   public final boolean onMenuItemClick(MenuItem item) {
      try {
         PendingIntent actionIntent = this.action.getActionIntent();
         if (Build.VERSION.SDK_INT >= 34) {
            try {
               actionIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
            } catch (PendingIntent.CanceledException e) {
               Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
            }

            return true;
         } else {
            try {
               actionIntent.send();
            } catch (PendingIntent.CanceledException e) {
               Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
            }

            return true;
         }
      } catch (Throwable thrown) {
         // Any other throwable is rethrown as is, without wrapping, through the unchecked helper.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
