/*
 * Promotes the given service to the foreground under one fixed notification id, passing the
 * caller's service-type flags straight through.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

/**
 * Puts a service in the foreground with the given service types (API 29 and later).
 */
public final class ForegroundServiceHelper {
    /**
     * Every call uses this same id, so posting again replaces the one notification instead of
     * adding a second.
     */
    public static final int NOTIFICATION_ID = 5325145;

    private ForegroundServiceHelper() {
    }

    public static void startForeground(Service service, Notification notification, int types) {
        service.startForeground(NOTIFICATION_ID, notification, types);
    }
}
