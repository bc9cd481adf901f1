// Stand-in for AndroidX core's ContextCompat.getMainExecutor (renamed PermissionChecker).
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static Executor getMainExecutor(Context context) {
        // Calls Context.getMainExecutor directly, which exists only from API 28; ContextCompat
        // falls back on older versions.
        return context.getMainExecutor();
    }
}
