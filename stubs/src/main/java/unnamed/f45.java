package unnamed;

import android.util.Log;

/**
 * Stand-in for the logging helper under the obfuscated name f45 (WrappedRunnable): b logs an error
 * message with its throwable under a tag, through android.util.Log.
 */
public final class f45 {
    private f45() {
    }

    public static void b(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
