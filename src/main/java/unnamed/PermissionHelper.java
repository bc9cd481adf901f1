/*
 * Static helpers that check a runtime permission and request permissions through the platform
 * calls on Context and Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Runtime permission check and request.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). Callers compare the
     * result with 0.
     */
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        // The answer does not come back from this call. It arrives later in the activity's
        // onRequestPermissionsResult, carrying the same requestCode.
        activity.requestPermissions(permissions, requestCode);
    }
}
