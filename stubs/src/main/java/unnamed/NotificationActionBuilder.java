// Stand-in for AndroidX core's NotificationCompat.Action.Builder (renamed NotificationActionBuilder);
// extenders holds the action's remote inputs.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationActionBuilder {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;
    public ArrayList extenders;
    public boolean allowGeneratedReplies = true;

    public NotificationActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.extras = extras;
    }

    public NotificationAction build() {
        // extras is not passed on, whereas NotificationCompat's Action.Builder puts its extras on
        // the built action.
        return new NotificationAction(icon, 0, title, intent, extenders, allowGeneratedReplies);
    }
}
