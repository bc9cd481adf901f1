// Stand-in for the AndroidX argument checks and error logging the biometric code calls (renamed
// DirectLog).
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
}
