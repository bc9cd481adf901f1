// Stand-in for AndroidX core's NotificationCompat.Builder (renamed NotificationBuilder): the fields
// the callers set, built into a platform Notification on the given channel.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList actions = new ArrayList();
    /**
     * These three fields are set directly, so they are never cut to 5 KiB, whereas
     * NotificationCompat's setContentTitle, setContentText and setSubText cut what they are given.
     */
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public String category;
    public int priority;
    public int visibility;
    public int color;
    public boolean silent;
    public String groupKey;
    public boolean groupSummary;
    public int number;
    public int foregroundServiceBehavior;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** Cuts text to the 5 KiB a notification keeps. */
    public static CharSequence text(CharSequence value) {
        if (value != null && value.length() > MAX_CHARSEQUENCE_LENGTH) {
            return value.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return value;
    }

    public static CharSequence limitLength(CharSequence value) {
        return text(value);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(NotificationStyle style) {
        this.style = style;
    }

    public void addAction(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new NotificationAction(icon, title, intent));
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setPriority(priority)
                .setVisibility(visibility)
                .setColor(color)
                .setGroup(groupKey)
                .setGroupSummary(groupSummary)
                .setNumber(number)
                .setDefaults(notification.defaults);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            builder.setForegroundServiceBehavior(foregroundServiceBehavior);
        }
        if (silent) {
            builder.setSilent(true);
        }
        for (Object action : actions) {
            builder.addAction(((NotificationAction) action).toAndroidAction(context));
        }
        if (style != null) {
            style.apply(context, builder);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) == 0) {
            built.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return built;
    }
}
