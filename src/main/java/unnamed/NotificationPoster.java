/*
 * Posts notifications through the system NotificationManager, or routes them to a side channel.
 * When the extras carry a true "android.support.useSideChannel" flag, the notification is wrapped
 * in a NotificationTask, sent as message 0 to a SideChannelHandler that all instances share, and
 * any copy posted directly under the same tag and id is cancelled. Otherwise it is posted
 * directly.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationPoster {
    public static String channelId;
    public static SideChannelHandler sideChannelHandler;
    public static final Object channelLock;
    public static HashSet enabledPackages;
    public static final Object sideChannelLock;
    public final Context context;
    public final NotificationManager notificationManager;

    static {
        channelLock = new Object();
        enabledPackages = new HashSet();
        sideChannelLock = new Object();
    }

    public NotificationPoster(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void postNotification(String tag, int id, Notification notification) {
        BaseBundle extras = notification.extras;
        // Null extras count as no side-channel request.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotificationTask notificationTask = new NotificationTask(this.context.getPackageName(), id, tag, notification);
            // The handler is created lazily under sideChannelLock, so concurrent posts create only
            // one shared instance.
            synchronized (sideChannelLock) {
                SideChannelHandler handler = sideChannelHandler;
                if (handler == null) {
                    handler = new SideChannelHandler(this.context.getApplicationContext());
                    sideChannelHandler = handler;
                }
                handler.handler.obtainMessage(0, notificationTask).sendToTarget();
            }
            // Cancels any copy already posted through the manager under the same tag and id.
            this.notificationManager.cancel(tag, id);
            return;
        }
        this.notificationManager.notify(tag, id, notification);
    }
}
