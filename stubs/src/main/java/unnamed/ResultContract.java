// Stand-in for AndroidX activity's ActivityResultContracts (renamed ResultContract; the kind selects
// the contract). Kind 3 is RequestPermission: the input is one permission name, the result whether
// it was granted.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
        }
        throw new UnsupportedOperationException("Result contract " + kind + " is not available");
    }

    /** A result known without launching anything, or null: a permission already granted. */
    public Object getSynchronousResult(Context context, Object input) {
        if (kind == 3 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        return null;
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 3) {
            if (intent == null || resultCode != -1) {
                return Boolean.FALSE;
            }
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            return Boolean.valueOf(grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED);
        }
        throw new UnsupportedOperationException("Result contract " + kind + " is not available");
    }
}
