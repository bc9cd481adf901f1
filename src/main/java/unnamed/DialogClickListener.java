/*
 * Click listener that cancels authentication with the argument true. Kind 0 goes through a weakly
 * held view model; kind 1 goes through the fragment's current view model.
 */
package unnamed;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object target;

   public DialogClickListener(FingerprintViewModel viewModel) {
      this.kind = 0;
      // Held weakly, so the listener does not keep the view model reachable; once it has been
      // collected, a click does nothing.
      this.target = new WeakReference<>(viewModel);
   }

   public DialogClickListener(FingerprintDialogFragment fragment) {
      this.kind = 1;
      this.target = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0:
            WeakReference reference = (WeakReference)this.target;
            if (reference.get() != null) {
               ((FingerprintViewModel)reference.get()).cancelAuth(true);
               return;
            }
            return;
         default:
            ((FingerprintDialogFragment)this.target).mViewModel.cancelAuth(true);
      }
   }
}
