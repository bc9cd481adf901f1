// Stand-in for AndroidX fragment's DialogFragment (renamed BaseDialogFragment): shows the dialog it
// creates while started and reports a cancel to onCancel.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class BaseDialogFragment extends BaseFragment implements DialogInterface.OnCancelListener {
    public Dialog dialog;

    public abstract Dialog onCreateDialog();

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    void moveTo(LifecycleState target) {
        super.moveTo(target);
        // A stop dismisses and drops the dialog, and the next start builds a new one, whereas
        // DialogFragment only hides it on stop and shows the same one again.
        if (target.compareTo(LifecycleState.STARTED) >= 0 && dialog == null) {
            dialog = onCreateDialog();
            dialog.setOnCancelListener(this);
            dialog.show();
        } else if (target.compareTo(LifecycleState.CREATED) <= 0 && dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    public void dismiss() {
        if (fragmentManager != null) {
            new BackStackTransaction(fragmentManager).remove(this).commitInternal(true);
        }
    }
}
