// Stand-in for AndroidX core's ContextCompat.checkSelfPermission (renamed PermissionCompat.check):
// 0 when granted, -1 when denied.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int check(Context context, String permission) {
        // Unlike ContextCompat, this does not check permission for null.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
