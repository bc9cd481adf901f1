/*
 * Handles one message kind on a looper thread: for message 1 it asks the AvailabilityChecker for
 * the status against PlayServicesVersion.VERSION_CODE and, for a fixed set of status codes, shows
 * an error notification. Any other message code is logged and dropped.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends LooperHandler {
    public final Context appContext;
    public final AvailabilityChecker apiInstance;

    public ApiAvailabilityHandler(AvailabilityChecker availabilityChecker, Context context) {
        // Uses the main looper when the constructing thread has no looper, so the handler can be
        // built from any thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.apiInstance = availabilityChecker;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int i2 = PlayServicesVersion.VERSION_CODE;
        Context context = this.appContext;
        AvailabilityChecker availabilityChecker = this.apiInstance;
        int statusCode = availabilityChecker.getAvailabilityStatus(context, i2);
        int i3 = PlayServicesUtil.VERSION;
        // Only these four status codes produce a notification; any other status ends the handler
        // with no side effect.
        if (statusCode == 1 || statusCode == 2 || statusCode == 3 || statusCode == 9) {
            Intent intent = availabilityChecker.getErrorIntent(context, "n", statusCode);
            // The error intent may be null, and then the notification is shown without a
            // PendingIntent.
            availabilityChecker.showErrorNotification(context, statusCode, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
        }
    }
}
