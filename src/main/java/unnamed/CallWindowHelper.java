/*
 * Static wrappers for platform calls: a class loader that searches the given path before its
 * parent, and flags that let the call activity show over the lock screen and turn the screen on.
 */
package unnamed;

import com.ixvevio.mail.calls.MailCallActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class CallWindowHelper {

    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String path) {
        return new DelegateLastClassLoader(path, parent);
    }

    public static void showOverLockScreen(MailCallActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(MailCallActivity activity) {
        activity.setTurnScreenOn(true);
    }

    public static void doNothing() {
        // No-op.
    }
}
