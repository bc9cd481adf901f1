// Stand-in for AndroidX core's NotificationCompat.MessagingStyle (renamed MessagingStyle): the
// platform Notification.MessagingStyle with the same user, title and messages.
package unnamed;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;

public final class MessagingStyle extends NotificationStyle {
    public final Person user;
    public final ArrayList messages = new ArrayList();
    public CharSequence conversationTitle;
    public Boolean isGroupConversation;

    public MessagingStyle(Person user) {
        this.user = user;
    }

    @Override
    public void apply(Context context, Notification.Builder builder) {
        Notification.MessagingStyle style = new Notification.MessagingStyle(user.toAndroidPerson(context));
        style.setConversationTitle(conversationTitle);
        if (isGroupConversation != null) {
            style.setGroupConversation(isGroupConversation.booleanValue());
        }
        for (Object item : messages) {
            Message message = (Message) item;
            style.addMessage(new Notification.MessagingStyle.Message(message.text, message.timestamp,
                    message.sender == null ? null : message.sender.toAndroidPerson(context)));
        }
        builder.setStyle(style);
    }
}
