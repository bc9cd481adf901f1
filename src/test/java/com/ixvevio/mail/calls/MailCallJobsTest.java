/*
 * Simulates several phones in one Robolectric process. Before each phone acts, the static
 * MailSyncManager.instance and CallManager.instance are pointed at that phone's own managers. The
 * test then pumps every phone's sync and the shared main looper until a condition holds. Each test
 * registers fresh accounts and places a call from MailCallActivity. It drives the call through the
 * incoming notification's actions, MailCallActionReceiver or the call screen's buttons, then
 * checks call states, end broadcasts, the call service and notifications.
 */
package com.ixvevio.mail.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;
import unnamed.CallInfo;
import unnamed.CallManager;
import unnamed.MailSyncManager;
import unnamed.SecureMailCrypto;
import unnamed.TestPhone;

/**
 * Calls between two phones of one process (each its own MailSyncManager and CallManager), the
 * signals going through the stand-in relay and the WebRTC stand-in: started from MailCallActivity,
 * answered and declined from the incoming-call notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MailCallJobsTest {
    private Application context;
    /**
     * The singletons found before each test are kept here and put back after it, so later tests
     * start from them.
     */
    private MailSyncManager previous;
    private CallManager previousCalls;

    /** One phone: its sync manager and its call manager. */
    private static final class Phone {
        MailSyncManager sync;
        CallManager calls;
    }

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        context = RuntimeEnvironment.getApplication();
        // RECORD_AUDIO and CAMERA are granted up front, so the call code's permission checks pass.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        previous = MailSyncManager.instance;
        previousCalls = CallManager.instance;
    }

    @After
    public void restore() {
        MailSyncManager.instance = previous;
        CallManager.instance = previousCalls;
    }

    private Phone phone(String name) throws Exception {
        JSONObject account = TestPhone.account(name, name, "orvane.example");
        Phone phone = new Phone();
        phone.sync = new MailSyncManager(context);
        phone.sync.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        phone.sync.saveAccount(account);
        MailSyncManager.instance = phone.sync;
        // CallManager.instance is nulled right after this phone's sync becomes current.
        // getInstance therefore runs while that sync is in place, and its result is kept as this
        // phone's calls.
        CallManager.instance = null;
        phone.calls = CallManager.getInstance(context);
        return phone;
    }

    /** Makes the phone the one the app's singletons name. */
    private static Phone use(Phone phone) {
        // Anything that reads the singletons must follow a use with the acting phone; otherwise it
        // runs as whichever phone was made current last.
        MailSyncManager.instance = phone.sync;
        CallManager.instance = phone.calls;
        return phone;
    }

    /** Both phones fetch their packets and run what the main thread was handed, until done. */
    private static void until(BooleanSupplier done, Phone... phones) throws Exception {
        // The deadline is 20 s. The condition is checked before each round, so one that is already
        // true returns without any sync. Each round gives every phone a runSync and a main-looper
        // idle, then sleeps 50 ms.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            for (Phone phone : phones) {
                // Each phone is made current before its own runSync and idle, so the singletons
                // point at it while its work runs.
                use(phone).sync.runSync();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(50);
        }
    }

    private static String state(Phone phone) {
        CallInfo info = phone.calls.getCallInfo();
        // null means the phone has no call info, which the tests treat as the call having ended.
        return info == null ? null : info.state;
    }

    private Notification incoming(String callerName) {
        for (Notification notification : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // A notification matches on category call plus the caller name in its text.
            // String.valueOf turns a missing text into "null", which matches no caller.
            if ("call".equals(notification.category) && callerName.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                return notification;
            }
        }
        return null;
    }

    /** A notification action by its title; the call style keeps Answer and Decline in its extras. */
    private static Intent action(Notification notification, String title) {
        // Only Answer uses the answer extra. Any other title, End included, is first looked up
        // under the decline extra, and falls back to the plain actions only when that extra is
        // absent.
        String styled = "Answer".equals(title) ? Notification.EXTRA_ANSWER_INTENT : Notification.EXTRA_DECLINE_INTENT;
        android.app.PendingIntent fromStyle = notification.extras.getParcelable(styled, android.app.PendingIntent.class);
        if (fromStyle != null) {
            return shadowOf(fromStyle).getSavedIntent();
        }
        // A notification without actions is read as an empty array, so the search ends in the
        // AssertionError.
        for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
            if (title.contentEquals(action.title)) {
                return shadowOf(action.actionIntent).getSavedIntent();
            }
        }
        throw new AssertionError("no action " + title);
    }

    /** A taps call on a contact: MailCallActivity with ixvevio.call.outgoing. */
    private ActivityController<MailCallActivity> call(Phone from, Phone to) {
        use(from);
        // The callee is named by its own address and the outgoing flag is set; setup() then runs
        // the whole start lifecycle while the caller's singletons are current.
        Intent intent = new Intent(context, MailCallActivity.class).putExtra("ixvevio.call.contact", to.sync.ownAddress())
                .putExtra("ixvevio.call.outgoing", true);
        return Robolectric.buildActivity(MailCallActivity.class, intent).setup();
    }

    /** Whether a call-state broadcast ended a call with this message. */
    private boolean ended(String message) {
        // Any CALL_STATE broadcast sent so far in this test with that terminalMessage counts,
        // whichever call it ended.
        for (Intent intent : shadowOf(context).getBroadcastIntents()) {
            if ("com.ixvevio.mail.CALL_STATE".equals(intent.getAction()) && message.equals(intent.getStringExtra("terminalMessage"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void answerConnectsBothAndEndOnEitherEndsBoth() throws Exception {
        // A base-36 nanoTime suffix gives every phone new account names, so tests that share the
        // server never see each other's accounts.
        String tag = Long.toString(System.nanoTime(), 36);
        Phone ann = phone("ann" + tag);
        Phone ben = phone("ben" + tag);
        call(ann, ben);
        until(() -> incoming("ann" + tag) != null, ann, ben);
        // While the callee's notification is up, the caller's state is ringing.
        assertEquals("ringing", state(ann));

        Intent answer = action(incoming("ann" + tag), "Answer");
        use(ben);
        // The Answer intent is started as MailCallActivity with the callee current, as a tap on it
        // would be; both sides must then reach connected.
        Robolectric.buildActivity(MailCallActivity.class, answer).setup();
        until(() -> "connected".equals(state(ann)) && "connected".equals(state(ben)), ann, ben);
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(MailCallService.class.getName(), started.getComponent().getClassName());
        // Robolectric records service starts without running them. The service is therefore built
        // from the recorded intent and given onStartCommand with flags 0 and start id 1 before its
        // foreground notification is read.
        MailCallService service = Robolectric.buildService(MailCallService.class, started).create().startCommand(0, 1).get();
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals("Mail call in progress", String.valueOf(ongoing.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertNotNull(action(ongoing, "End"));

        shadowOf(context).clearStartedServices();
        use(ben);
        // The hang-up comes from the callee's side and is delivered straight to the receiver, not
        // as a system broadcast.
        new MailCallActionReceiver().onReceive(context, new Intent("com.ixvevio.mail.call.END"));
        until(() -> state(ann) == null && state(ben) == null, ann, ben);
        assertTrue(ended("Call ended"));
        Intent stopped = shadowOf(context).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(MailCallService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void declineFromTheNotificationEndsTheCallersRinging() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        Phone cat = phone("cat" + tag);
        Phone dan = phone("dan" + tag);
        call(cat, dan);
        until(() -> incoming("cat" + tag) != null, cat, dan);
        Intent decline = action(incoming("cat" + tag), "Decline");
        use(dan);
        // Decline goes to the receiver directly with the callee current. The caller must end with
        // Busy, and the callee's pending call and notification must disappear.
        new MailCallActionReceiver().onReceive(context, decline);
        until(() -> state(cat) == null, cat, dan);
        assertTrue(ended("Busy"));
        assertNull(dan.calls.getPendingCall());
        assertNull(incoming("cat" + tag));
    }

    @Test
    public void aSecondCallDuringACallIsDeclinedAsBusy() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        Phone eve = phone("eve" + tag);
        Phone fay = phone("fay" + tag);
        Phone gus = phone("gus" + tag);
        call(eve, fay);
        until(() -> incoming("eve" + tag) != null, eve, fay);
        use(fay);
        Robolectric.buildActivity(MailCallActivity.class, action(incoming("eve" + tag), "Answer")).setup();
        until(() -> "connected".equals(state(eve)) && "connected".equals(state(fay)), eve, fay);

        call(gus, fay);
        // The third phone's call to a callee who is already connected ends as Busy without any
        // notification, and the running call stays connected.
        until(() -> state(gus) == null, gus, fay);
        assertNull(incoming("gus" + tag));
        assertTrue(ended("Busy"));
        assertEquals("connected", state(fay));
    }

    @Test
    public void anInviteNotAnsweredBeforeItsExpiryIsMissed() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        Phone hal = phone("hal" + tag);
        Phone ivy = phone("ivy" + tag);
        call(hal, ivy);
        until(() -> incoming("hal" + tag) != null, hal, ivy);
        // Only the invite's own expiry is due, not the caller's 30 s ringing timeout.
        JSONObject pending = ivy.calls.getPendingCall();
        use(ivy);
        // The looper is advanced by exactly the pending invite's lifetime as recorded on receipt:
        // received at 1,000 and expiring at 21,000 gives 20,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pending.getLong("expiresAt") - pending.getLong("receivedAt")));
        // Expiry must clear the callee's pending call and end the caller's call with No answer.
        until(() -> ivy.calls.getPendingCall() == null && state(hal) == null, hal, ivy);
        assertTrue(ended("No answer."));
        assertNull(incoming("hal" + tag));
    }

    @Test
    public void muteAndSpeakerToggleTheAudioStateShown() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        Phone jon = phone("jon" + tag);
        Phone kim = phone("kim" + tag);
        // The caller's MailCallActivity is kept, so its buttons can be used once the call
        // connects.
        MailCallActivity screen = call(jon, kim).get();
        until(() -> incoming("jon" + tag) != null, jon, kim);
        use(kim);
        Robolectric.buildActivity(MailCallActivity.class, action(incoming("jon" + tag), "Answer")).setup();
        until(() -> "connected".equals(state(jon)) && "connected".equals(state(kim)), jon, kim);

        use(jon);
        // refreshUi is called by hand with the caller current, before the labels are read.
        screen.refreshUi();
        assertEquals("Mute", screen.muteButton.getContentDescription());
        assertEquals("Use speaker", screen.speakerButton.getContentDescription());
        screen.muteButton.performClick();
        screen.speakerButton.performClick();
        // After both clicks the main looper is idled, and only then are the labels and CallInfo
        // flags checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unmute", screen.muteButton.getContentDescription());
        assertEquals("Use earpiece", screen.speakerButton.getContentDescription());
        assertTrue(jon.calls.getCallInfo().muted);
        assertTrue(jon.calls.getCallInfo().speakerOn);
        // A second mute click turns mute off again; the speaker stays on.
        screen.muteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mute", screen.muteButton.getContentDescription());
        // The caller ends the call itself, so the test does not finish with a connected call.
        jon.calls.endActiveCall("Call ended", true);
    }
}
