// Stand-in for AndroidX core's NotificationCompat.Style: applied to the platform builder.
package unnamed;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationStyle {
    public abstract void apply(Context context, Notification.Builder builder);
}
