/*
 * Static helpers that post, update and cancel notifications, reading every switch from the current
 * account's MailDatabase. notify turns a JSON event into either a chat notification or a
 * per-thread mail notification with reply, mark-read and archive actions, then refreshes the
 * unread summary kept under id 47. A mail notification uses the tag "thread:" plus the thread id
 * and the absolute hash of that id as its id, which cancelThread recomputes to remove it. The
 * channel ids given to each builder are the ones createChannels registers. syncNotification only
 * builds a Notification and leaves posting it to the caller.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.ixvevio.mail.MainActivity;
import com.ixvevio.mail.R;
import com.ixvevio.mail.notifications.MailActionReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

import org.json.JSONObject;

public abstract class MessageDispatcher {

    /**
     * Rebuilds the tag and id that notify uses for a mail thread, so only that thread's
     * notification goes; the summary is then recounted from the database.
     */
    public static void cancelThread(Context context, String threadId) {
        NotificationCompatManager from = new NotificationCompatManager(context);
        String tag = "thread:".concat(threadId);
        int abs = Math.abs(threadId.hashCode());
        from.notificationManager.cancel(tag, abs);
        updateGroupSummary(context);
    }

    public static void createChannels(ContextWrapper context) {
        // Without the system service no channel is created and the method returns quietly.
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        // Importance 4 is IMPORTANCE_HIGH, used for mail, calendar and chat; sync uses 2,
        // IMPORTANCE_LOW, with no sound. Lockscreen visibility 0 is VISIBILITY_PRIVATE. Once a
        // channel exists, creating it again with the same id does not change its importance or
        // sound.
        NotificationChannel mailChannel = new NotificationChannel("ixvevio_mail_messages_v2",
                context.getString(R.string.channel_mail), 4);
        mailChannel.setDescription(context.getString(R.string.channel_mail_description));
        mailChannel.enableVibration(true);
        mailChannel.setShowBadge(true);
        mailChannel.setLockscreenVisibility(0);
        NotificationChannel syncChannel = new NotificationChannel("ixvevio_mail_sync_v2",
                context.getString(R.string.channel_sync), 2);
        syncChannel.setDescription(context.getString(R.string.channel_sync_description));
        syncChannel.setShowBadge(false);
        syncChannel.setSound(null, null);
        NotificationChannel calendarChannel = new NotificationChannel("ixvevio_mail_calendar_v2",
                context.getString(R.string.channel_calendar), 4);
        calendarChannel.setDescription(context.getString(R.string.channel_calendar_description));
        calendarChannel.enableVibration(true);
        NotificationChannel chatChannel = new NotificationChannel("ixvevio_mail_chat_v1", "Mail Chat", 4);
        chatChannel.setDescription("Messages from Bramble Post contacts (not the Messaging app)");
        chatChannel.enableVibration(true);
        chatChannel.setShowBadge(true);
        chatChannel.setLockscreenVisibility(0);
        notificationManager.createNotificationChannel(mailChannel);
        notificationManager.createNotificationChannel(syncChannel);
        notificationManager.createNotificationChannel(calendarChannel);
        notificationManager.createNotificationChannel(chatChannel);
    }

    public static boolean isQuietHours(MailDatabase db) {
        if (!db.getBooleanSetting("notifications.quietHours", false)) {
            return false;
        }
        // Stored times that cannot be parsed fall back to 22:00, 1320 minutes, and 07:00, 420
        // minutes.
        int parseMinutes = parseMinutes(1320, db.getSetting("notifications.quietStart", "22:00"));
        int parseMinutes2 = parseMinutes(420, db.getSetting("notifications.quietEnd", "07:00"));
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, giving the current minute of the
        // day in the default time zone.
        int i = (calendar.get(11) * 60) + calendar.get(12);
        // Equal start and end means quiet all day. 13:00 to 15:00 is quiet for minutes 780 to 899.
        // For 22:00 to 07:00 the window wraps midnight: 23:30 (1410) and 06:00 (360) are quiet,
        // 12:00 (720) is not.
        return parseMinutes == parseMinutes2 || (parseMinutes < parseMinutes2 ? i >= parseMinutes && i < parseMinutes2 : !(i < parseMinutes && i >= parseMinutes2));
    }

    // Parses "HH:mm" into minutes of the day, or returns the fallback when invalid.
    public static int parseMinutes(int i, String value) {
        // Text without a colon makes split[1] throw and non-numbers make parseInt throw; both are
        // caught, and so yield the fallback, as does an out-of-range time such as "24:00".
        // Example: "7:05" gives 425.
        try {
            String[] split = value.split(":", 2);
            int hours = Integer.parseInt(split[0]);
            int minutes = Integer.parseInt(split[1]);
            if (hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60) {
                return hours * 60 + minutes;
            }
        } catch (Exception e) {
        }
        return i;
    }

    public static void notify(Context context, JSONObject event) {
        // Only events flagged mailChat take this path and return; every other event is treated as
        // mail below.
        if (event != null && event.optBoolean("mailChat")) {
            MailDatabase forCurrentAccount = MailDatabase.forCurrentAccount(context);
            if (!forCurrentAccount.getBooleanSetting("notifications.enabled", true)) {
                return;
            }
            // On API 33 and later nothing is posted unless POST_NOTIFICATIONS is granted; any
            // non-zero check result counts as not granted.
            if (Build.VERSION.SDK_INT >= 33 && PermissionCompat.check(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            String optString = event.optString("threadId");
            // Title falls back from peerName to peerAddress to senderName, then to a fixed label.
            String optString2 = event.optString("peerName", event.optString("peerAddress", event.optString("senderName", "Mail Chat")));
            String optString3 = event.optString("text", "New chat message");
            boolean booleanSetting = forCurrentAccount.getBooleanSetting("notifications.previews", true);
            // Quiet hours or a disabled sound setting post the notification silently instead of
            // dropping it.
            boolean silent = isQuietHours(forCurrentAccount) || !forCurrentAccount.getBooleanSetting("notifications.sound", true);
            // The remainder keeps the id within 91000 to 100999, e.g. hash 123456 gives 3456 +
            // 91000 = 94456.
            int abs = Math.abs(optString.hashCode() % 10000) + 91000;
            // The per-thread request code keeps each thread's PendingIntent and its extra
            // separate. Flags 603979776 are CLEAR_TOP plus SINGLE_TOP, and 201326592 is IMMUTABLE
            // plus UPDATE_CURRENT.
            PendingIntent activity = PendingIntent.getActivity(context, abs, new Intent(context, MainActivity.class).putExtra("chatThreadId", optString).addFlags(603979776), 201326592);
            NotificationBuilder notificationBuilder = new NotificationBuilder(context, "ixvevio_mail_chat_v1");
            notificationBuilder.notification.icon = R.drawable.ic_notification_icon;
            // With previews off, the sender and text are replaced by generic strings and
            // visibility becomes -1 instead of 0.
            notificationBuilder.contentTitle = NotificationBuilder.text(!booleanSetting ? "Mail Chat" : optString2);
            notificationBuilder.contentText = NotificationBuilder.text(!booleanSetting ? "New encrypted chat message" : optString3);
            notificationBuilder.subText = NotificationBuilder.text("Mail Chat");
            notificationBuilder.contentIntent = activity;
            notificationBuilder.setFlag(16, true);
            notificationBuilder.category = "msg";
            notificationBuilder.priority = 1;
            notificationBuilder.visibility = booleanSetting ? 0 : -1;
            notificationBuilder.color = Color.rgb(8, 122, 85);
            notificationBuilder.silent = silent;
            notificationBuilder.groupKey = "ixvevio.mail.chat";
            // The "chat:" tag keeps chat notifications apart from mail ones, since a notification
            // is identified by tag and id together.
            new NotificationCompatManager(context).notify("chat:".concat(optString), abs, notificationBuilder.build());
            return;
        }
        MailDatabase forCurrentAccount2 = MailDatabase.forCurrentAccount(context);
        // Mail from one of the account's own addresses is never announced.
        if (!forCurrentAccount2.getBooleanSetting("notifications.enabled", true) || MailSyncManager.getInstance(context).isLocalAddress(event.optString("senderAddress"))) {
            return;
        }
        JSONObject threadFlags = forCurrentAccount2.getThreadFlags(event.optString("threadId"));
        // Junk, muted and request threads are dropped before the permission check is even made.
        if (!threadFlags.optBoolean("junk") && !threadFlags.optBoolean("muted") && !threadFlags.optBoolean("request")) {
            if (Build.VERSION.SDK_INT >= 33 && PermissionCompat.check(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            String optString4 = event.optString("threadId");
            String optString5 = event.optString("senderName", event.optString("senderAddress", "New mail"));
            String optString6 = event.optString("subject", "No subject");
            String optString7 = event.optString("text", "New encrypted mail");
            boolean booleanSetting3 = forCurrentAccount2.getBooleanSetting("notifications.previews", true);
            boolean booleanSetting4 = forCurrentAccount2.getBooleanSetting("notifications.grouping", true);
            boolean booleanSetting5 = forCurrentAccount2.getBooleanSetting("notifications.badges", true);
            boolean silent2 = isQuietHours(forCurrentAccount2) || !forCurrentAccount2.getBooleanSetting("notifications.sound", true);
            // Codes abs2 to abs2 + 3 keep the open, reply, read and archive intents of one thread
            // distinct from each other.
            int abs2 = Math.abs(optString4.hashCode());
            PendingIntent activity2 = PendingIntent.getActivity(context, abs2, new Intent(context, MainActivity.class).putExtra("threadId", optString4).addFlags(603979776), 201326592);
            HashSet hashSet = new HashSet<>();
            Bundle bundle = new Bundle();
            ConversationExtender conversationExtender = new ConversationExtender(bundle, hashSet);
            // Unlike the other intents, the reply uses 167772160, MUTABLE plus UPDATE_CURRENT, so
            // an inline reply can be added to it when sent.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, abs2 + 1, new Intent(context, MailActionReceiver.class).setAction("com.ixvevio.mail.action.REPLY").putExtra("threadId", optString4), 167772160);
            NotificationActionBuilder actionBuilder = new NotificationActionBuilder(IconCompat.createWithResource(null, "", android.R.drawable.ic_menu_send), "Reply", broadcast, new Bundle());
            (actionBuilder.extenders = new ArrayList<>()).add(conversationExtender);
            actionBuilder.allowGeneratedReplies = true;
            NotificationAction build2 = actionBuilder.build();
            PendingIntent broadcast2 = PendingIntent.getBroadcast(context, abs2 + 2, new Intent(context, MailActionReceiver.class).setAction("com.ixvevio.mail.action.READ").putExtra("threadId", optString4), 201326592);
            PendingIntent broadcast3 = PendingIntent.getBroadcast(context, abs2 + 3, new Intent(context, MailActionReceiver.class).setAction("com.ixvevio.mail.action.ARCHIVE").putExtra("threadId", optString4), 201326592);
            // With previews off the sender appears under a fixed generic name.
            String str3 = !booleanSetting3 ? "Bramble Post" : optString5;
            // Without a senderAddress the person's uri falls back to the display name.
            String optString8 = event.optString("senderAddress", optString5);
            Person person = new Person();
            person.name = str3;
            person.uri = optString8;
            person.bot = false;
            Person person2 = new Person();
            person2.name = "You";
            person2.uri = null;
            person2.bot = false;
            MessagingStyle messagingStyle = new MessagingStyle(person2);
            messagingStyle.conversationTitle = booleanSetting3 ? optString6 : "New mail";
            messagingStyle.isGroupConversation = Boolean.FALSE;
            String messageText = !booleanSetting3 ? "New encrypted mail" : optString7;
            // Events without createdAt are stamped with the current time.
            long createdAt = event.optLong("createdAt", System.currentTimeMillis());
            Message message = new Message(messageText, createdAt, person);
            ArrayList arrayList = messagingStyle.messages;
            arrayList.add(message);
            // Keeps at most 25 messages by dropping the oldest.
            if (arrayList.size() > 25) {
                arrayList.remove(0);
            }
            NotificationBuilder notificationBuilder2 = new NotificationBuilder(context, "ixvevio_mail_messages_v2");
            notificationBuilder2.notification.icon = R.drawable.ic_notification_icon;
            notificationBuilder2.contentTitle = NotificationBuilder.text(booleanSetting3 ? optString5 : "Bramble Post");
            notificationBuilder2.contentText = NotificationBuilder.text(booleanSetting3 ? optString6 : "New encrypted mail");
            notificationBuilder2.subText = NotificationBuilder.text("Bramble Post");
            notificationBuilder2.setStyle(messagingStyle);
            notificationBuilder2.contentIntent = activity2;
            notificationBuilder2.actions.add(build2);
            notificationBuilder2.actions.add(new NotificationAction(android.R.drawable.checkbox_on_background, "Mark read", broadcast2));
            notificationBuilder2.actions.add(new NotificationAction(android.R.drawable.ic_menu_save, "Archive", broadcast3));
            // Flags 2 and 16 always get opposite values: persistent sets 2 and clears 16,
            // otherwise the reverse.
            notificationBuilder2.setFlag(2, forCurrentAccount2.getBooleanSetting("notifications.persistent", false));
            notificationBuilder2.setFlag(16, !forCurrentAccount2.getBooleanSetting("notifications.persistent", false));
            notificationBuilder2.category = "email";
            notificationBuilder2.priority = 1;
            notificationBuilder2.visibility = booleanSetting3 ? 0 : -1;
            notificationBuilder2.color = Color.rgb(40, 120, 255);
            notificationBuilder2.silent = silent2;
            // With grouping off the notification carries no group key and stands alone.
            if (booleanSetting4) {
                notificationBuilder2.groupKey = "ixvevio.mail.inbox";
            }
            if (booleanSetting5) {
                // The badge number is the database's unread incoming count at posting time.
                notificationBuilder2.number = forCurrentAccount2.countUnreadIncoming();
            }
            new NotificationCompatManager(context).notify("thread:".concat(optString4), abs2, notificationBuilder2.build());
            // The summary is refreshed only when grouping is on.
            if (booleanSetting4) {
                updateGroupSummary(context);
            }
        }
    }

    public static Notification syncNotification(Context context, String status) {
        // The fixed request code 4602 means every call updates the same PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, 4602, new Intent(context, MainActivity.class).putExtra("openFolder", "inbox"), 201326592);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "ixvevio_mail_sync_v2");
        notificationBuilder.notification.icon = R.drawable.ic_notification_icon;
        notificationBuilder.contentTitle = NotificationBuilder.text(context.getString(R.string.sync_notification_title));
        // An empty status shows the default body text; a null status throws on isEmpty.
        notificationBuilder.contentText = NotificationBuilder.text(status.isEmpty() ? context.getString(R.string.sync_notification_body) : status);
        notificationBuilder.contentIntent = activity;
        notificationBuilder.setFlag(2, true);
        notificationBuilder.setFlag(8, true);
        notificationBuilder.category = "service";
        notificationBuilder.priority = -1;
        notificationBuilder.color = Color.rgb(33, 196, 140);
        notificationBuilder.foregroundServiceBehavior = 1;
        return notificationBuilder.build();
    }

    public static void updateGroupSummary(Context context) {
        // Without permission it returns before touching anything, leaving any existing summary in
        // place.
        if (Build.VERSION.SDK_INT >= 33 && PermissionCompat.check(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        MailDatabase forCurrentAccount = MailDatabase.forCurrentAccount(context);
        if (!forCurrentAccount.getBooleanSetting("notifications.enabled", true) || !forCurrentAccount.getBooleanSetting("notifications.grouping", true)) {
            // The summary always uses a null tag and id 47, the same pair that is cancelled here
            // and below.
            new NotificationCompatManager(context).notificationManager.cancel(null, 47);
            return;
        }
        int countUnreadIncoming = forCurrentAccount.countUnreadIncoming();
        NotificationCompatManager from2 = new NotificationCompatManager(context);
        // A count of zero or less removes the summary instead of posting an empty one.
        if (countUnreadIncoming <= 0) {
            from2.notificationManager.cancel(null, 47);
            return;
        }
        PendingIntent activity = PendingIntent.getActivity(context, 47, new Intent(context, MainActivity.class).putExtra("openFolder", "unread"), 201326592);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "ixvevio_mail_messages_v2");
        notificationBuilder.notification.icon = R.drawable.ic_notification_icon;
        // A count of 1 gives "1 unread message"; 3 gives "3 unread messages".
        notificationBuilder.contentTitle = NotificationBuilder.text(countUnreadIncoming == 1 ? "1 unread message" : countUnreadIncoming + " unread messages");
        notificationBuilder.contentText = NotificationBuilder.text("Bramble Post");
        notificationBuilder.contentIntent = activity;
        notificationBuilder.groupKey = "ixvevio.mail.inbox";
        notificationBuilder.groupSummary = true;
        notificationBuilder.setFlag(8, true);
        // With badges off the number is 0, so the summary carries no badge count.
        notificationBuilder.number = !forCurrentAccount.getBooleanSetting("notifications.badges", true) ? 0 : countUnreadIncoming;
        notificationBuilder.color = Color.rgb(40, 120, 255);
        notificationBuilder.visibility = 0;
        from2.notify(null, 47, notificationBuilder.build());
    }
}
