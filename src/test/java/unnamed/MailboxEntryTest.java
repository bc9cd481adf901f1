/*
 * Drives the mailbox entry screen end to end on a Robolectric phone against StandInServer. It
 * covers creating a mailbox from six generated words, refusing taken or coded names, adding a
 * second mailbox from Settings, recovering from the words after the account is removed, and hosted
 * sign-in. Screens open through TestPhone.start and are driven by taps and typed text. Results are
 * read back from the screen and from MailSyncManager's singleton account, store and API client.
 * The server lives for the whole class while process singletons are reset before each test, so
 * names are made unique to keep tests apart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestPhone.start;
import static unnamed.TestPhone.tap;
import static unnamed.TestPhone.texts;
import static unnamed.TestPhone.waitFor;

import android.content.Context;
import android.os.Looper;


import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import com.ixvevio.mail.sync.MailSyncService;

import stubs.server.StandInServer;

/** The entry screen creates a mailbox, recovers one from its six words, and signs in to a hosted one. */
@RunWith(RobolectricTestRunner.class)
public class MailboxEntryTest {
    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, so names registered by one test stay on the server for
        // the next; unique() keeps each test's names apart.
        StandInServer.start();
    }

    @After
    public void closeScreens() {
        TestPhone.close();
    }

    /** Each test is a fresh process: no app singletons left over from tests run before in this JVM. */
    @Before
    public void freshProcess() {
        TestPhone.freshProcess();
    }

    /**
     * Taps the field by its label to focus it, then types into it, failing with the label as
     * message when typeText returns false; idling the main looper lets the screen recompose before
     * the next tap or read.
     */
    private static void type(ComposeContentView view, String field, String text) {
        tap(view, field);
        assertTrue(field, view.typeText(text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first screen text made of exactly six lowercase words joined by single spaces,
     * which is how the generated words appear; labels fail the pattern through capitals or word
     * count.
     */
    private static String shownWords(List<String> texts) {
        for (String text : texts) {
            if (text.matches("[a-z]+( [a-z]+){5}")) return text;
        }
        throw new AssertionError("No six words on screen: " + texts);
    }

    /**
     * Appends the nanosecond clock, reduced below 100,000,000 and written in base 36, giving at
     * most six lowercase characters: a remainder of 12345 turns unique("ann") into "ann9ix".
     */
    private static String unique(String prefix) {
        return prefix + Long.toString(System.nanoTime() % 100_000_000L, 36);
    }

    private static MailSyncManager manager() {
        return MailSyncManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void createMailboxRegistersItAndItsDeviceAndOpensTheMailbox() throws Exception {
        // With no intent the create form shows its first generated words; asking for different
        // words must change them, and the second set is the one the account is derived from.
        ComposeContentView view = start(null);
        String first = shownWords(texts(view));
        tap(view, "Generate different words");
        String words = shownWords(texts(view));
        assertNotEquals(first, words);
        String name = unique("ann");
        type(view, "Display name", "Ann Lee");
        type(view, "Name", name);
        // Create is pressed before the saved-words box is ticked; half a second later the entry
        // title is still up, so creation waits for that confirmation.
        tap(view, "Create mailbox");
        Thread.sleep(500);
        assertTrue(texts(view).contains("Your private mailbox"));

        tap(view, "I saved these words somewhere private");
        tap(view, "Create mailbox");
        // The title going away marks the mailbox as open; the directory must then list the name
        // with the display name and the account id computed from the words.
        waitFor(view, "Your private mailbox", false);
        JSONObject entry = manager().apiClient.get("/mail/v1/directory?address=" + name + "@brightpost.example");
        assertEquals("Ann Lee", entry.getString("displayName"));
        assertEquals(SecureMailCrypto.accountIdFromWords(words), entry.getString("accountId"));
        assertEquals(name + "@brightpost.example", manager().currentAccount().getString("address"));
        // The sync that follows registered this device and its push token, with the account's proof.
        String deviceId = manager().store.getString("sync.deviceId", "");
        JSONObject subscription = null;
        for (JSONObject push : StandInServer.pushSubscriptions()) {
            if (deviceId.equals(push.getString("deviceId"))) subscription = push;
        }
        assertEquals(name + "@brightpost.example", subscription.getString("ownerAddress"));
        assertEquals(manager().store.getString("push.fcmToken", ""), subscription.getString("token"));
    }

    @Test
    public void createMailboxRefusesATakenNameAndAPremiumNameWithoutItsCode() throws Exception {
        // The premium name and its one-time code are registered on the server before the screen
        // opens.
        String premium = unique("vip");
        StandInServer.premiumName(premium, "code-" + premium);
        ComposeContentView view = start(null);
        tap(view, "I saved these words somewhere private");
        type(view, "Name", "gateway");
        tap(view, "Create mailbox");
        waitFor(view, "That address is not available.", true);

        tap(view, "Name");
        // One backspace per character of "gateway" empties the focused Name field before the
        // premium name is typed.
        for (int i = 0; i < "gateway".length(); i++) view.focused().backspace();
        assertTrue(view.typeText(premium));
        tap(view, "Create mailbox");
        waitFor(view, "That premium address requires its one-time code.", true);

        type(view, "Premium-name code (if issued)", "code-" + premium);
        tap(view, "Create mailbox");
        waitFor(view, "Your private mailbox", false);
        assertEquals(premium + "@brightpost.example", manager().currentAccount().getString("address"));
    }

    /**
     * Settings → Add mailbox on a signed-in phone: once the second mailbox is created the screen closes, both are listed and
     * the new one is active; the sync service the app starts again then brings the new mailbox's mail without a refresh.
     */
    @Test
    public void secondMailboxAddedFromSettingsClosesTheEntryScreenAndGetsItsMail() throws Exception {
        ComposeContentView view = start(null);
        String first = unique("ann");
        type(view, "Name", first);
        tap(view, "I saved these words somewhere private");
        tap(view, "Create mailbox");
        waitFor(view, "Settings", true);
        // The sync service is created by hand so queued service starts have somewhere to go; it
        // serves both mailboxes and is destroyed in finally even when an assertion fails.
        ServiceController<MailSyncService> service = Robolectric.buildService(MailSyncService.class).create();
        try {
            runStartedServices(service);
            tap(view, "Settings");
            TestPhone.tapIcon(view, "Add mailbox");
            String second = unique("work");
            type(view, "Name", second);
            tap(view, "I saved these words somewhere private");
            tap(view, "Create mailbox");
            // waitFor returns the screen texts once the new address shows; those texts must still
            // list the first address.
            assertTrue(waitFor(view, second + "@brightpost.example", true).contains(first + "@brightpost.example"));
            JSONObject added = manager().currentAccount();
            assertEquals(second + "@brightpost.example", added.getString("address"));
            runStartedServices(service);

            JSONObject sender = TestPhone.account(unique("bob"), "Bob", "brightpost.example");
            // A separate sender is registered on the server so the packet below can be sealed by
            // it to the new mailbox's public profile.
            manager().apiClient.claimAddress("", SecureMailCrypto.buildRegistration(sender));
            JSONObject message = new JSONObject().put("v", 1).put("id", "mail_" + second).put("threadId", "thread_" + second)
                    .put("senderAddress", sender.getString("address")).put("senderName", "Bob").put("to", new JSONArray().put(added.getString("address")))
                    .put("subject", "Welcome aboard").put("text", "Hello").put("receivedAs", added.getString("address")).put("createdAt", System.currentTimeMillis());
            manager().apiClient.postPacket(SecureMailCrypto.sealPacket(sender, SecureMailCrypto.publicProfile(added), "thread_" + second, "mail-message",
                    new JSONObject().put("message", message)));
            tap(view, "Mail");
            // The restart may queue its service starts later still: keep handing them on while the mail is awaited.
            long deadline = System.currentTimeMillis() + 30_000;
            // Polls for up to 30 seconds, 50 ms apart; the waitFor after the loop reports the
            // failure if the subject never shows.
            while (!TestPhone.texts(view).contains("Welcome aboard") && System.currentTimeMillis() < deadline) {
                runStartedServices(service);
                Thread.sleep(50);
            }
            waitFor(view, "Welcome aboard", true);
        } finally {
            service.destroy();
        }
    }

    /** Hands the service starts the app asked for to the running sync service, as Android does. */
    private static void runStartedServices(ServiceController<MailSyncService> service) {
        // Drains the application's queue of started-service intents, handing each to the one
        // running service with flags 0 and start id 1, until the queue yields null.
        android.content.Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            service.withIntent(started).startCommand(0, 1);
        }
    }

    @Test
    public void recoverMailboxFromItsSixWordsOnAWipedPhone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = unique("rae");
        // Words and mailbox are made through the view model and MailActionTask without the screen;
        // the task's result carries the new account id.
        String words = new MailboxViewModel(new MailSyncController(context)).generatePassphrase();
        JSONObject created = (JSONObject) new MailActionTask(new MailSyncController(context), words, name, "Rae", "", null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
        // The new mailbox publishes its recovery capsule in the background.
        String lookup = SecureMailCrypto.recoveryLookupId(words);
        // The recovery record is fetched every 100 ms until the get stops throwing
        // MailUnavailableException; past 30 seconds the assertion fails instead of looping on.
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            try {
                manager().apiClient.get("/recovery/" + lookup);
                break;
            } catch (MailUnavailableException notYet) {
                assertTrue(System.currentTimeMillis() < deadline);
                Thread.sleep(100);
            }
        }
        // Removing the account and resetting singletons leaves only the server's copy, so recovery
        // must rebuild the mailbox from the words alone.
        manager().removeAccount(created.getString("accountId"));
        freshProcess();

        ComposeContentView view = start(null);
        tap(view, "I already have a mailbox");
        type(view, "Six recovery words", words);
        tap(view, "Recover mailbox");
        waitFor(view, "Recover your mailbox", false);
        JSONObject account = manager().currentAccount();
        assertEquals(name + "@brightpost.example", account.getString("address"));
        assertEquals(created.getString("accountId"), account.getString("accountId"));
    }

    @Test
    public void recoverMailboxRefusesFiveWordsAndAWrongWord() throws Exception {
        ComposeContentView view = start(null);
        tap(view, "I already have a mailbox");
        // Five words are refused with a prompt; typing " tiger" then appends a sixth word to the
        // same field.
        type(view, "Six recovery words", "apple river stone cloud maple");
        tap(view, "Recover mailbox");
        waitFor(view, "Enter all six recovery words.", true);
        type(view, "Six recovery words", " tiger");
        tap(view, "Recover mailbox");
        // Six well-formed words with no record on the server keep the recover screen open with the
        // not-found message.
        List<String> texts = waitFor(view, "No recovery capsule was found for those words.", true);
        assertTrue(texts.toString(), texts.contains("Recover your mailbox"));
    }

    @Test
    public void hostedSignInReachesTheServerAndOpensTheMailbox() throws Exception {
        String address = unique("kim") + "@corvid.example";
        StandInServer.hostedAccount(address, "right horse", "Kim");
        ComposeContentView view = start(null);
        tap(view, "Hosted email");
        type(view, "Email address", address);
        type(view, "Password", "wrong");
        tap(view, "Sign in to hosted email");
        waitFor(view, "The address or password is not correct.", true);

        tap(view, "Password");
        // Five backspaces clear "wrong" from the focused Password field.
        for (int i = 0; i < "wrong".length(); i++) view.focused().backspace();
        assertTrue(view.typeText("right horse"));
        tap(view, "Sign in to hosted email");
        // The hosted sign-in form closing marks success; the hosted address becomes the current
        // account.
        waitFor(view, "Hosted email", false);
        assertEquals(address, manager().currentAccount().getString("address"));
    }
}
