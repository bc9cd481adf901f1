/*
 * Creates call notifications on one channel, which createChannel makes on first use and which
 * every builder method checks again. buildOngoingCall returns a configured NotificationBuilder for
 * the caller to post, with its open and end intents on fixed request codes. showIncomingCall reads
 * callId, contactName and video from a JSON payload and builds answer, open and decline intents.
 * It applies a call style where the platform allows and posts the result under an id derived from
 * callId.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import com.ixvevio.mail.R;
import com.ixvevio.mail.calls.MailCallActionReceiver;
import com.ixvevio.mail.calls.MailCallActivity;
import com.ixvevio.mail.calls.MailCallService;

import java.util.Objects;

import org.json.JSONObject;

public abstract class MailCallNotifier {
   public static void createChannel(Context context) {
      // Without a NotificationManager the method returns quietly and no channel is created.
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      if (manager != null) {
         // An existing channel is left as it is, so edits to the settings below reach only devices
         // where this channel id has not been created yet.
         if (manager.getNotificationChannel("ixvevio_mail_calls_v2") == null) {
            NotificationChannel channel = new NotificationChannel("ixvevio_mail_calls_v2", "Mail calls", 4);
            channel.setDescription("Incoming Northwind voice and video calls");
            channel.setLockscreenVisibility(1);
            channel.enableVibration(true);
            channel.setSound(RingtoneManager.getDefaultUri(1), (new AudioAttributes.Builder()).setUsage(6).build());
            manager.createNotificationChannel(channel);
         }
      }
   }

   /**
    * Keeps the low 16 bits of the id's hash and ORs in a fixed constant. A null id therefore
    * yields just that constant, and ids whose hashes agree in the low 16 bits share one
    * notification id.
    */
   public static int hashNotificationId(String callId) {
      int hash;
      if (callId == null) {
         hash = 0;
      } else {
         hash = callId.hashCode();
      }

      return hash & '\uffff' | 5308416;
   }

   public static NotificationBuilder buildOngoingCall(MailCallService service, String contactName, boolean video) {
      createChannel(service);
      int callState = MailCallActivity.DEFAULT_FLAGS;
      // Fixed request codes mean every ongoing-call notification shares these two PendingIntents,
      // unlike incoming calls, whose codes come from the call id.
      PendingIntent openIntent = PendingIntent.getActivity(service, 5325145, (new Intent(service, MailCallActivity.class)).addFlags(872415232), 201326592);
      PendingIntent endIntent = PendingIntent.getBroadcast(service, 5325146, (new Intent(service, MailCallActionReceiver.class)).setAction("com.ixvevio.mail.call.END"), 201326592);
      NotificationBuilder builder = new NotificationBuilder(service, "ixvevio_mail_calls_v2");
      builder.notification.icon = R.drawable.ic_notification_icon;
      builder.contentTitle = NotificationBuilder.limitLength("Mail call in progress");
      // String.concat throws NullPointerException for a null contactName, so callers must pass a
      // name.
      builder.contentText = NotificationBuilder.limitLength((video ? "Video with " : "Voice with ").concat(contactName));
      builder.contentIntent = openIntent;
      builder.category = "call";
      builder.priority = 1;
      builder.visibility = 1;
      builder.setFlag(2, true);
      builder.setFlag(8, true);
      builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "End", endIntent);
      return builder;
   }

   public static void showIncomingCall(Context context, JSONObject payload) {
      createChannel(context);
      String callId = payload.optString("callId");
      // The fallback applies only when contactName is absent. A present but empty name passes
      // through, and on SDK 31 and later it sends the flow to the plain-action fallback below.
      String contactName = payload.optString("contactName", "Northwind contact");
      boolean video = payload.optBoolean("video");
      // Request codes id, id+1 and id+2 keep the answer, open and decline intents distinct for one
      // call. The boolean given to createIntent is true only for the answer intent.
      PendingIntent answerIntent = PendingIntent.getActivity(context, hashNotificationId(callId), MailCallActivity.createIntent(context, callId, true), 201326592);
      PendingIntent openIntent = PendingIntent.getActivity(context, hashNotificationId(callId) + 1, MailCallActivity.createIntent(context, callId, false), 201326592);
      PendingIntent declineIntent = PendingIntent.getBroadcast(context, hashNotificationId(callId) + 2, (new Intent(context, MailCallActionReceiver.class)).setAction("com.ixvevio.mail.call.DECLINE").putExtra("ixvevio.call.id", callId), 201326592);
      NotificationBuilder builder = new NotificationBuilder(context, "ixvevio_mail_calls_v2");
      Notification notification = builder.notification;
      notification.icon = R.drawable.ic_notification_icon;
      builder.contentTitle = NotificationBuilder.limitLength(video ? "Incoming Mail video call" : "Incoming Mail voice call");
      builder.contentText = NotificationBuilder.limitLength(contactName);
      builder.contentIntent = openIntent;
      // The same open intent serves both a tap and the full-screen launch.
      builder.fullScreenIntent = openIntent;
      builder.setFlag(128, true);
      builder.category = "call";
      builder.priority = 2;
      builder.visibility = 1;
      builder.setFlag(16, false);
      builder.setFlag(2, true);
      notification.defaults = -1;
      notification.flags |= 1;
      // On SDK 31 and later a call style is tried. Any Throwable from building or setting it,
      // including the empty-name exception below, falls back to the plain Answer and Decline
      // actions that older versions get.
      if (Build.VERSION.SDK_INT >= 31) {
         try {
            Person person = new Person();
            person.name = contactName;
            CallNotificationStyle style = null;
            person.icon = null;
            person.important = true;
            Objects.requireNonNull(declineIntent, "declineIntent is required");
            Objects.requireNonNull(answerIntent, "answerIntent is required");
            CallNotificationStyle incoming = new CallNotificationStyle();
            if (!TextUtils.isEmpty(person.name)) {
               incoming.callType = 1;
               incoming.person = person;
               incoming.answerIntent = answerIntent;
               incoming.declineIntent = declineIntent;
               style = incoming;
            } else {
               throw new IllegalArgumentException("person must have a non-empty a name");
            }

            builder.setStyle(style);
         } catch (Throwable e) {
            // Fall back to plain actions when the call style cannot be applied.
            builder.addAction(android.R.drawable.ic_menu_call, "Answer", answerIntent);
            builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Decline", declineIntent);
         }
      } else {
         builder.addAction(android.R.drawable.ic_menu_call, "Answer", answerIntent);
         builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Decline", declineIntent);
      }

      NotificationManager manager = context.getSystemService(NotificationManager.class);
      if (manager != null) {
         Notification built = builder.build();
         // Posting under the id derived from callId replaces an earlier notification for the same
         // call instead of adding a second one.
         manager.notify(hashNotificationId(callId), built);
      }

   }
}
