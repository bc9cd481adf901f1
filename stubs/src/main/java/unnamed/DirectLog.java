// Stand-in for the AndroidX argument checks and error logging the biometric code calls (renamed
// DirectLog), and the warning/debug logging the direct file transfer calls.
package unnamed;

import android.util.Log;

public final class DirectLog {
    private DirectLog() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logError(String message) {
        Log.e("FingerprintFragment", message);
    }

    public static void log(String message) {
        Log.e("DirectLog", message);
    }

    public static void warn(String message) {
        Log.w("DirectFileTransfer", message);
    }

    public static void debug(String message) {
        Log.d("DirectFileTransfer", message);
    }
}
