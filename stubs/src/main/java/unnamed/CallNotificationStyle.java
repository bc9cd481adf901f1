// Stand-in for AndroidX core's NotificationCompat.CallStyle (renamed CallNotificationStyle): call
// type 1 is an incoming call with answer and decline intents, as the platform CallStyle (API 31+).
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class CallNotificationStyle extends NotificationStyle {
    public int callType;
    public Person person;
    public PendingIntent answerIntent;
    public PendingIntent declineIntent;
    public PendingIntent hangUpIntent;

    @Override
    public void apply(Context context, Notification.Builder builder) {
        android.app.Person caller = person.toAndroidPerson(context);
        Notification.CallStyle style;
        if (callType == 1) {
            // Any call type other than 1 or 3 builds an ongoing-call style here, with no API-level
            // check, unlike the AndroidX class.
            style = Notification.CallStyle.forIncomingCall(caller, declineIntent, answerIntent);
        } else if (callType == 3) {
            style = Notification.CallStyle.forScreeningCall(caller, hangUpIntent, answerIntent);
        } else {
            style = Notification.CallStyle.forOngoingCall(caller, hangUpIntent);
        }
        builder.setStyle(style);
    }
}
