// Stand-in for AndroidX appcompat's AlertDialog.Builder (renamed AlertDialogBuilder): builds a
// platform AlertDialog from its params.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class AlertDialogBuilder {
    public final Object params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    /**
     * Copies title, view and positive button only; appcompat also applies message, icon and other
     * buttons.
     */
    public AlertDialog create() {
        AlertParams p = (AlertParams) params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context);
        if (p.title != null) {
            builder.setTitle(p.title);
        }
        if (p.view != null) {
            builder.setView(p.view);
        }
        if (p.positiveButtonText != null) {
            builder.setPositiveButton(p.positiveButtonText, p.positiveButtonListener);
        }
        return builder.create();
    }
}
