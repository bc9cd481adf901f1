// Stand-in for AndroidX appcompat's AlertController.AlertParams (renamed AlertParams): what the
// dialog is built from.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public View view;

    public AlertParams(Context context) {
        this.context = context;
    }
}
