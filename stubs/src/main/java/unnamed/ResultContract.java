// Stand-in for AndroidX activity's ActivityResultContracts (renamed ResultContract; the kind selects
// the contract). Kind 1 is GetMultipleContents: the input a MIME type, the result the picked URIs. Kind 2 is
// StartActivityForResult: the input the Intent to start, the result the Intent the activity answered with. Kind 3 is RequestPermission: the input is one permission name, the result whether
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
        if (kind == 1) {
            // GetMultipleContents: the input is the MIME type to pick.
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input == null ? "*/*" : (String) input)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (kind == 2) {
            return (Intent) input;
        }
        if (kind == 3) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
        }
        throw new UnsupportedOperationException("Result contract " + kind + " is not available");
    }

    /** A result known without launching anything, or null: a permission already granted. */
    public Object getSynchronousResult(Context context, Object input) {
        if (kind == 3 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            // The library wraps this value in a SynchronousResult. This stub returns the bare
            // Boolean, and null still means there is no synchronous result.
            return Boolean.TRUE;
        }
        return null;
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 2) {
            // Only the Intent comes back here. The library's StartActivityForResult returns an
            // ActivityResult that also carries the result code, which this stub drops.
            return intent;
        }
        if (kind == 1) {
            // GetMultipleContents: the picked URIs (the clip data's, else the data URI), empty when cancelled.
            java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
            if (intent != null && resultCode == -1) {
                if (intent.getData() != null) {
                    uris.add(intent.getData());
                }
                android.content.ClipData clip = intent.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    android.net.Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) {
                        uris.add(uri);
                    }
                }
            }
            return uris;
        }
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
