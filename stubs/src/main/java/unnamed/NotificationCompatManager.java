// Stand-in for AndroidX core's NotificationManagerCompat (renamed NotificationCompatManager): the
// platform NotificationManager.
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationCompatManager {
    public final NotificationManager notificationManager;

    public NotificationCompatManager(Context context) {
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    /**
     * Passes straight to the platform manager, with no compat side-channel handling.
     */
    public void notify(String tag, int id, Notification notification) {
        notificationManager.notify(tag, id, notification);
    }
}
