// Stand-in for AndroidX core's NotificationCompat.Action (renamed NotificationAction).
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationAction {
    public final IconCompat icon;
    public final int iconResId;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final ArrayList remoteInputs;
    public final boolean allowGeneratedReplies;

    public NotificationAction(int iconResId, CharSequence title, PendingIntent actionIntent) {
        this(null, iconResId, title, actionIntent, null, true);
    }

    NotificationAction(IconCompat icon, int iconResId, CharSequence title, PendingIntent actionIntent, ArrayList remoteInputs, boolean allowGeneratedReplies) {
        this.icon = icon;
        this.iconResId = iconResId;
        this.title = NotificationBuilder.text(title);
        this.actionIntent = actionIntent;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
    }

    Notification.Action toAndroidAction(Context context) {
        // A bare resource id is looked up in the framework's "android" package, whereas
        // NotificationCompat resolves it against the app's own package.
        Icon platformIcon = icon != null ? icon.toIcon(context) : (iconResId != 0 ? Icon.createWithResource("android", iconResId) : null);
        Notification.Action.Builder builder = new Notification.Action.Builder(platformIcon, title, actionIntent);
        if (remoteInputs != null) {
            for (Object input : remoteInputs) {
                builder.addRemoteInput(((ConversationExtender) input).toRemoteInput());
            }
        }
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
        return builder.build();
    }
}
