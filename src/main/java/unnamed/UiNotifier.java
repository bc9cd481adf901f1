/*
 * Writes the message at warning level under the log tag "DirectFileTransfer". The class has no
 * instances, only the static show.
 */
package unnamed;

import android.util.Log;

/**
 * Reports a direct file transfer problem. The transfer code carries on after it (the attempt is
 * given up or retried elsewhere), so it is only logged.
 */
public final class UiNotifier {
    private UiNotifier() {
    }

    public static void show(String message) {
        Log.w("DirectFileTransfer", message);
    }
}
