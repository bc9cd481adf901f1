package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;

import com.ixvevio.mail.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

/** Mail arriving from another account is notified on the mail channel, honouring the settings; its actions change the thread. */
@RunWith(RobolectricTestRunner.class)
public class MailNotificationTest {
    private Application app;
    private MailSyncManager manager;
    /**
     * Set anew before each test: me is the phone's saved account, and sender is only registered
     * with the server.
     */
    private JSONObject me;
    private JSONObject sender;

    @Before
    public void signedInWithNotificationsAllowed() throws Exception {
        TestPhone.freshProcess();
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so posting is not held back by the runtime notification permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        manager = MailSyncManager.getInstance(app);
        me = account("me");
        sender = account("alice");
        // Only the sender claims an address with the server; me is saved locally as the receiving
        // account.
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(sender));
        manager.saveAccount(me);
    }

    private static JSONObject account(String name) throws Exception {
        // The nanoTime suffix gives each call a new local part, so every test gets new addresses.
        String local = name + System.nanoTime();
        return TestPhone.account(local, name, "brightpost.example");
    }

    /** The sender mails this account through the relay and the app's relay sync picks it up. */
    private void mailArrives(String threadId, String subject) throws Exception {
        // The message names this account as both recipient and receivedAs.
        JSONObject message = new JSONObject().put("v", 1).put("id", "mail_" + SecureMailCrypto.randomId(18)).put("threadId", threadId)
                .put("senderAddress", sender.getString("address")).put("senderName", "Alice")
                .put("to", new JSONArray().put(me.getString("address"))).put("subject", subject).put("text", "Meet at noon?")
                .put("receivedAs", me.getString("address")).put("createdAt", System.currentTimeMillis());
        // Sealed with the sender's keys for this account's public profile as kind mail-message,
        // posted to the relay, then synced in.
        manager.apiClient.postPacket(SecureMailCrypto.sealPacket(sender, SecureMailCrypto.publicProfile(me), threadId, "mail-message",
                new JSONObject().put("message", message)));
        manager.syncNow();
        // Fails here if sync did not store the mail, before any notification check runs.
        assertNotNull(manager.store.getMessage(message.getString("id")));
    }

    private StatusBarNotification posted(String threadId) {
        for (StatusBarNotification n : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // Matches by tag alone; null means no notification for that thread is showing.
            if (("thread:" + threadId).equals(n.getTag())) return n;
        }
        return null;
    }

    private static PendingIntent action(Notification n, String label) {
        // contentEquals compares the CharSequence title by its characters.
        for (Notification.Action action : n.actions) {
            if (label.contentEquals(action.title)) return action.actionIntent;
        }
        // Throwing instead of returning null makes a missing action fail with its label.
        throw new AssertionError("no action " + label);
    }

    /** The app's start (Application.onCreate) makes the mail, sync, calendar and chat channels. */
    @Test
    public void channelsAreMadeWhenTheAppStarts() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The four channel ids; the first is the one incoming mail must use below.
        for (String id : new String[] {"ixvevio_mail_messages_v2", "ixvevio_mail_sync_v2", "ixvevio_mail_calendar_v2", "ixvevio_mail_chat_v1"}) {
            assertNotNull(id, notifications.getNotificationChannel(id));
        }
    }

    /** The app open: a tapped notification's intent reaches MainActivity as a new intent. */
    private ComposeContentView tapped(ActivityController<MainActivity> open, StatusBarNotification posted) {
        // Replays the PendingIntent's saved Intent as a new intent on the open activity, as a tap
        // would deliver it.
        open.newIntent(shadowOf(posted.getNotification().contentIntent).getSavedIntent());
        // The activity's content root holds a ComposeContentView as its first child.
        return (ComposeContentView) ((ViewGroup) open.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void incomingMailIsNotifiedAndTappingOpensItsThread() throws Exception {
        // The activity is already created and resumed when mail arrives, so the tap below reaches
        // a running activity through newIntent.
        ActivityController<MainActivity> open = Robolectric.buildActivity(MainActivity.class).setup();
        mailArrives("thread_lunch", "Lunch plan");

        Notification n = posted("thread_lunch").getNotification();
        assertEquals("ixvevio_mail_messages_v2", n.getChannelId());
        // The title carries the sender name, and the conversation title is the subject.
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("Alice"));
        assertEquals("Lunch plan", n.extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE).toString());

        ComposeContentView view = tapped(open, posted("thread_lunch"));
        // Lays the view out at 480 by 1600 on every poll so newly shown texts reach getTexts.
        TestPhone.await(() -> {
            view.layoutNow(480, 1600);
            return view.getTexts().contains("Meet at noon?") && view.getTexts().contains("To: " + me.optString("address"));
        });
        // An opened received thread shows no Discard control; the message lists the texts if it
        // does.
        assertFalse(view.getTexts().toString(), view.getTexts().contains("Discard"));
    }

    @Test
    public void tappingAChatNotificationOpensThatChat() throws Exception {
        ActivityController<MainActivity> open = Robolectric.buildActivity(MainActivity.class).setup();
        // The chat thread id comes from chatIdFor with this account's address.
        String threadId = MailDatabase.chatIdFor(me.getString("address"));
        JSONObject message = new JSONObject().put("v", 1).put("id", "chat_" + SecureMailCrypto.randomId(18)).put("threadId", threadId).put("text", "Coffee?")
                .put("senderAddress", sender.getString("address")).put("senderName", "Alice").put("createdAt", System.currentTimeMillis());
        // Sealed as mail-chat-message; its notification is then found by a tag starting with chat:
        // rather than thread:.
        manager.apiClient.postPacket(SecureMailCrypto.sealPacket(sender, SecureMailCrypto.publicProfile(me), threadId, "mail-chat-message",
                new JSONObject().put("message", message)));
        manager.syncNow();
        StatusBarNotification chat = null;
        for (StatusBarNotification n : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            // Keeps the last chat: tag seen; it stays null if none was posted.
            if (n.getTag() != null && n.getTag().startsWith("chat:")) chat = n;
        }

        ComposeContentView view = tapped(open, chat);
        TestPhone.await(() -> {
            view.layoutNow(480, 1600);
            // The chat screen must show the message and a Send control.
            return view.getTexts().contains("Coffee?") && view.getTexts().contains("Send");
        });
    }

    /** The mail that reached the sender's mailbox in this thread, opened with the sender's keys; null before. */
    private JSONObject replyReceivedBySender(String threadId) {
        try {
            // Each call rereads the sender's mailbox from 0, so every poll scans all packets
            // again.
            JSONArray packets = manager.apiClient.fetchPackets(0, sender.getString("mailboxId"), false).getJSONArray("packets");
            for (int i = 0; i < packets.length(); i++) {
                // Opens each packet with the sender's own keys and a list holding only the
                // sender's mailbox id.
                ActionWrapper opened = SecureMailCrypto.openMail(sender, packets.getJSONObject(i), new ArrayList<>(List.of(sender.getString("mailboxId"))));
                JSONObject envelope = (JSONObject) opened.header;
                JSONObject message = envelope.getJSONObject("payload").optJSONObject("message");
                // Only mail-message envelopes in the wanted thread count; other packets are
                // skipped.
                if ("mail-message".equals(envelope.optString("kind")) && threadId.equals(message.optString("threadId"))) return message;
            }
            return null;
        } catch (Exception e) {
            // Any failure to fetch or open becomes an AssertionError, so the method throws no
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void replyTypedIntoTheNotificationReachesTheSender() throws Exception {
        mailArrives("thread_reply", "Lunch?");
        Notification.Action reply = null;
        // Takes the action titled Reply; its first RemoteInput supplies the result key.
        for (Notification.Action candidate : posted("thread_reply").getNotification().actions) {
            if ("Reply".contentEquals(candidate.title)) reply = candidate;
        }
        Intent typed = new Intent();
        Bundle results = new Bundle();
        results.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "Yes, at noon");
        // Adds the typed text to the intent through RemoteInput, as the system does for an inline
        // reply.
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, results);
        // Fires the reply with that intent as the fill-in, so the app receives the typed text.
        reply.actionIntent.send(app, 0, typed);

        TestPhone.await(() -> replyReceivedBySender("thread_reply") != null);
        JSONObject received = replyReceivedBySender("thread_reply");
        assertEquals("Yes, at noon", received.getString("text"));
        // The reply gets a Re: subject and comes from this account's address, and the thread's
        // notification is gone afterwards.
        assertEquals("Re: Lunch?", received.getString("subject"));
        assertEquals(me.getString("address"), received.getString("senderAddress"));
        assertNull(posted("thread_reply"));
    }

    @Test
    public void markReadAndArchiveFromTheNotificationChangeTheThread() throws Exception {
        mailArrives("thread_read", "Read me");
        mailArrives("thread_archive", "Archive me");

        // Sent with no fill-in intent; the wait ends once the thread's notification is removed.
        action(posted("thread_read").getNotification(), "Mark read").send();
        TestPhone.await(() -> posted("thread_read") == null);
        // Marked read means the message's readAt is above 0.
        assertTrue(manager.store.listThreadMessages("thread_read").get(0).optLong("readAt") > 0);

        action(posted("thread_archive").getNotification(), "Archive").send();
        TestPhone.await(() -> posted("thread_archive") == null);
        assertTrue(manager.store.getThreadFlags("thread_archive").optBoolean("archive"));
    }

    /** Off: nothing; a muted thread: nothing; quiet hours (here all day): posted without sound or vibration. */
    @Test
    public void settingsAndMutedThreadsHoldNotificationsBack() throws Exception {
        // With notifications off the mail is still stored, but nothing is posted.
        manager.store.setBooleanSetting("notifications.enabled", false);
        mailArrives("thread_off", "While off");
        assertNull(posted("thread_off"));
        manager.store.setBooleanSetting("notifications.enabled", true);

        // The thread is flagged muted before any mail exists in it.
        manager.store.updateThreadFlag("thread_muted", "muted", true);
        mailArrives("thread_muted", "Muted");
        assertNull(posted("thread_muted"));

        manager.store.setBooleanSetting("notifications.quietHours", true);
        manager.store.setSetting("notifications.quietStart", "00:00");
        // With start equal to end, the test expects every time of day to fall inside quiet hours.
        manager.store.setSetting("notifications.quietEnd", "00:00");
        mailArrives("thread_quiet", "At night");
        Notification quiet = posted("thread_quiet").getNotification();
        // The quiet notification is still posted, but it alerts only through its group summary and
        // has no sound.
        assertEquals(Notification.GROUP_ALERT_SUMMARY, quiet.getGroupAlertBehavior());
        assertNull(quiet.sound);
    }
}
