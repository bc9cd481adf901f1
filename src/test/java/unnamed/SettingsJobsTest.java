/*
 * Drives the app's settings jobs end to end against StandInServer. Each test signs up a fresh
 * account, then either runs a controller task directly or taps through the Compose screens with
 * TestPhone, and checks the result in the stores that MailSyncManager and MailSyncController read.
 * setUp starts the server and clears the process's singletons before it builds the controller, and
 * closeScreens disposes the screens a test opened, so no state carries into the next test. The
 * helpers keys and deliver let a test receive mail from a sender that never registered: they seal
 * a packet and pass it through the same envelope import the sync uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import java.util.List;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Settings jobs through the controller's tasks: rules on incoming mail, auto-reply, aliases, contacts, mailboxes and wipe. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private Context context;
    /**
     * Built anew in every setUp, so each test's tasks act on that test's account store.
     */
    private MailSyncController controller;

    @Before
    public void setUp() throws Exception {
        // Started first, because signUp claims an address through it before anything else happens.
        StandInServer.start();
        // Runs before the controller is built, so the controller created below starts from the
        // stores this test owns rather than the last test's.
        TestPhone.freshProcess();
        context = RuntimeEnvironment.getApplication();
        controller = new MailSyncController(context);
    }

    @After
    public void closeScreens() {
        // Runs after every test, failed ones included, so screens a test opened don't linger into
        // the next.
        TestPhone.close();
    }

    /** A registered account, created as onboarding does, made active on this phone. */
    private JSONObject signUp(String prefix) throws Exception {
        // The nanoTime suffix makes the local part unique per call, so the claim below can't meet
        // an address an earlier test registered; the same string also serves as display name.
        String name = prefix + System.nanoTime();
        JSONObject account = TestPhone.account(name, name, "orvane.example");
        MailSyncManager manager = controller.getStore();
        // The address is registered on the server before it is saved locally, so a lookup of it,
        // as displayNameIsStoredAndPublished does, reaches a published profile.
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        manager.saveAccount(account);
        return account;
    }

    /** Seals a mail from sender to the active account and imports it as the sync does. */
    private static void deliver(MailSyncManager manager, JSONObject sender, JSONObject to, String id, String subject) throws Exception {
        // The sender goes into the contact store as a saved, freshly resolved contact before its
        // packet arrives, so the import meets a sender already known locally.
        manager.store.putContact(SecureMailCrypto.publicProfile(sender).put("saved", true).put("resolvedAt", System.currentTimeMillis()));
        // Ids are built as mail_ID and thread_ID so tests can find the message and its thread by
        // the same suffix; receivedAs ties the message to the recipient's address.
        JSONObject message = new JSONObject().put("v", 1).put("id", "mail_" + id).put("threadId", "thread_" + id)
                .put("senderAddress", sender.getString("address")).put("senderName", "Sender")
                .put("to", new JSONArray().put(to.getString("address"))).put("subject", subject).put("text", "Hello")
                .put("receivedAs", to.getString("address")).put("createdAt", System.currentTimeMillis());
        // Sealed with the sender's keys to the recipient's public profile, under kind mail-message
        // and the thread id.
        JSONObject packet = SecureMailCrypto.sealPacket(sender, SecureMailCrypto.publicProfile(to), "thread_" + id, "mail-message",
                new JSONObject().put("message", message));
        // A rejected envelope fails here, not later at a missing message.
        assertTrue(manager.processIncomingEnvelope(manager.currentAccount(), packet).accepted);
    }

    private static JSONObject keys(String name) throws Exception {
        // Same shape as TestPhone.account but with v 1 and never claimed on the server: a sender
        // that exists only as keys.
        return new JSONObject().put("v", 1).put("accountId", "qm2_" + name).put("address", name + "@orvane.example")
                .put("displayName", name).put("mailboxId", "qmb_" + SecureMailCrypto.randomId(24)).put("crypto", SecureMailCrypto.generateKeys());
    }

    private static boolean has(MailSyncManager manager, String messageId) {
        // After a mailbox switch, this shows which account's mail the store currently holds.
        return manager.store.getMessage(messageId) != null;
    }

    /** The app started as the launcher starts it, on its Settings tab. */
    private static ComposeContentView openSettings() throws InterruptedException {
        // A null intent launches as the launcher does; start also records the view, so
        // closeScreens disposes it.
        ComposeContentView view = TestPhone.start(null);
        TestPhone.waitFor(view, "Settings", true);
        TestPhone.tap(view, "Settings");
        return view;
    }

    /** Settings → Add rule with its name, the text to match and the field it matches; the action and Save are the caller's. */
    private static void newRule(ComposeContentView view, String name, String pattern, String field) {
        TestPhone.tap(view, "Add rule");
        TestPhone.tap(view, "Rule name");
        // type goes to the field focused by tapping its label; a false result (no focused field)
        // fails here.
        assertTrue(TestPhone.type(view, name));
        TestPhone.tap(view, "Contains");
        assertTrue(TestPhone.type(view, pattern));
        // field is the visible label of the match target, such as Subject or Recipient.
        TestPhone.tap(view, field);
    }

    @Test
    public void subjectRuleLabelsOnlyMatchingIncomingMail() throws Exception {
        JSONObject me = signUp("rules");
        MailSyncManager manager = controller.getStore();
        // MailDeviceTask given 3 and a name returns a JSON object whose id is the custom folder
        // the rule will put on matching threads.
        JSONObject finance = (JSONObject) new MailDeviceTask(controller, "Finance", null, 3).invokeSuspend(Unit.INSTANCE);
        String label = finance.getString("id");
        ComposeContentView view = openSettings();
        newRule(view, "Invoices", "invoice", "Subject");
        // The new folder must appear among the rule's action choices before it can be tapped.
        TestPhone.waitFor(view, "Finance", true);
        TestPhone.tap(view, "Finance");
        TestPhone.tap(view, "Save rule");
        // Saving is asynchronous, so the wait ends once the store holds exactly one rule; the UI
        // label Subject is stored as subject.
        TestPhone.await(() -> manager.getMailRules().length() == 1);
        assertEquals("subject", manager.getMailRules().getJSONObject(0).getString("field"));

        JSONObject sender = keys("billing" + System.nanoTime());
        String a = SecureMailCrypto.randomId(12);
        String b = SecureMailCrypto.randomId(12);
        // The first subject contains invoice and matches; the second doesn't.
        deliver(manager, sender, me, a, "Your invoice for May");
        deliver(manager, sender, me, b, "Lunch on Friday");

        // The folder id is in the matching thread's flags and not in the other's, so the rule ran
        // on import and only on the match.
        assertTrue(CustomFolderUtil.getCustomFolderIds(manager.store.getThreadFlags("thread_" + a)).contains(label));
        assertFalse(CustomFolderUtil.getCustomFolderIds(manager.store.getThreadFlags("thread_" + b)).contains(label));

        // The saved list comes back with the screen's next reload and starts the edit over, so Remove is tapped again
        // while the rule still shows, until Done (enabled once the list differs from the saved one) takes it.
        TestPhone.await(() -> {
            if (TestPhone.texts(view).contains("Remove")) {
                TestPhone.tap(view, "Remove");
            }
            // clickText returns true only once Done took the tap, which ends the wait.
            return view.clickText("Done");
        });
        TestPhone.await(() -> manager.getMailRules().length() == 0);
    }

    /** A recipient rule is listed as one. */
    @Test
    public void recipientRuleIsListedAsOne() throws Exception {
        signUp("torule");
        ComposeContentView view = openSettings();
        newRule(view, "Team", "team@", "Recipient");
        // Mark read is the action; the listing checked below shows it in lower case after a dash.
        TestPhone.tap(view, "Mark read");
        TestPhone.tap(view, "Save rule");
        // The saved rule is listed as one line joining field, quoted pattern and action.
        TestPhone.waitFor(view, "Recipient contains \"team@\" - mark read", true);
    }

    /** Settings → Private Google Drive → Setup help: the guide names this install's package and SHA-1, which copy to the clipboard. */
    @Test
    public void driveSetupHelpShowsAndCopiesThePackageAndSha1() throws Exception {
        signUp("drivehelp");
        ComposeContentView view = openSettings();
        // These labels start with a space and are matched whole, so the space must stay.
        TestPhone.tap(view, " Setup help (package & SHA-1)");
        // The expected value comes from this install's signing certificate rather than a fixed
        // string.
        String sha1 = AppSignatureUtils.getFirstSignatureSha1(context);
        // Package name and SHA-1 must be in the same text element, the package after a newline and
        // three spaces.
        assertTrue(TestPhone.texts(view).stream().anyMatch(text -> text.contains("Package name:\n   " + context.getPackageName()) && text.contains(sha1)));
        TestPhone.tap(view, " Copy SHA-1");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip must equal the SHA-1 exactly.
        assertEquals(sha1, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TestPhone.tap(view, "Close");
        // Once Close is tapped, the copy button is gone from the texts, so the guide was
        // dismissed.
        assertFalse(TestPhone.texts(view).contains(" Copy SHA-1"));
    }

    @Test
    public void autoReplyWithWindowSurvivesRestart() throws Exception {
        signUp("away");
        // The window opens one day ahead (86,400,000 ms) and ends seven days, 604,800,000 ms,
        // after that, so both ends lie in the future.
        long start = System.currentTimeMillis() + 86_400_000L;
        JSONObject settings = new JSONObject().put("enabled", true).put("startAt", start).put("endAt", start + 7 * 86_400_000L)
                .put("subject", "Out of office").put("html", "Back next week");
        new MailSyncTask(controller, settings, null, 3).invokeSuspend(Unit.INSTANCE);

        // A new MailSyncManager reads from storage instead of the controller's instance, as a
        // restart would.
        JSONObject reopened = new MailSyncManager(context).getVacationSettings();
        assertTrue(reopened.getBoolean("enabled"));
        assertEquals(start, reopened.getLong("startAt"));
        assertEquals(start + 7 * 86_400_000L, reopened.getLong("endAt"));
        assertEquals("Out of office", reopened.getString("subject"));
    }

    /** Settings → Automatic reply switched on with a message: its Save (the screen's second) saves it on for the default week. */
    @Test
    public void autoReplySwitchedOnInSettingsIsSaved() throws Exception {
        signUp("awayform");
        ComposeContentView view = openSettings();
        // The switch is the first child of the label's parent row; tapNode hands the tap to the
        // innermost clickable, so the switch toggles.
        TestPhone.tapNode(view, view.findNodeWithText("Turn on automatic replies").getParent().getChildren().get(0));
        TestPhone.tap(view, "Message");
        assertTrue(TestPhone.type(view, "Back on Monday."));
        // The screen shows two Save texts; index 1 is the second in tree order, the automatic
        // reply's.
        TestPhone.tapNode(view, TestPhone.nodes(view.getRootNode(), "Save", new java.util.ArrayList<>()).get(1));
        TestPhone.await(() -> controller.getStore().getVacationSettings().optBoolean("enabled"));
        assertTrue(controller.getStore().getVacationSettings().getString("html").contains("Back on Monday."));
    }

    @Test
    public void claimedAliasIsListedAndReleased() throws Exception {
        JSONObject me = signUp("alias");
        // A unique local part, so the claim can't clash with another test's alias.
        String local = "al" + System.nanoTime();
        new MailDeviceTask(controller, local, null, 2).invokeSuspend(Unit.INSTANCE);

        // SyncStepLambda given 4 returns the alias list, each entry a JSON object; only one was
        // claimed, by MailDeviceTask given 2.
        List listed = (List) new SyncStepLambda(controller, null, 4).invokeSuspend(Unit.INSTANCE);
        assertEquals(1, listed.size());
        String address = ((JSONObject) listed.get(0)).getString("address");
        // The domain is whatever the server adds; only the local part and the @ are checked.
        assertTrue(address.startsWith(local + "@"));
        assertEquals(address, controller.getStore().getAliasEntries().get(0).getString("address"));

        // MailDeviceTask given 14 and the full address releases it; both the listed and the stored
        // aliases then end empty.
        new MailDeviceTask(controller, address, null, 14).invokeSuspend(Unit.INSTANCE);
        assertTrue(((List) new SyncStepLambda(controller, null, 4).invokeSuspend(Unit.INSTANCE)).isEmpty());
        assertTrue(controller.getStore().getAliasEntries().isEmpty());
    }

    /** Add contact with this address and display name, then Save contact until shown shows (the list again, or a message). */
    private static void addContact(ComposeContentView view, String address, String name, String shown) throws Exception {
        TestPhone.tap(view, " Add contact");
        TestPhone.tap(view, "Email");
        // A false result (no focused field) fails the test at once.
        assertTrue(view.typeText(address));
        TestPhone.tap(view, "Display name");
        // An empty name skips typing: the short-circuit passes the assertion without touching the
        // field.
        assertTrue(name.isEmpty() || view.typeText(name));
        // Save contact is an icon, found by its description rather than by text.
        TestPhone.tapIcon(view, "Save contact");
        // shown is either the list's Add contact label, meaning the editor closed, or an error
        // message, meaning it stayed open.
        TestPhone.waitFor(view, shown, true);
    }

    @Test
    public void contactsAreAddedSearchedEditedAndRemoved() throws Exception {
        signUp("book");
        ComposeContentView view = TestPhone.start(null);
        TestPhone.waitFor(view, "Contacts", true);
        TestPhone.tap(view, "Contacts");
        // dana.example has no @, so saving is refused with the validation message and the editor
        // stays open.
        addContact(view, "dana.example", "", "Enter a valid email address.");
        // Android's back closes the editor, as its Back button does.
        ((android.app.Activity) view.getContext()).onBackPressed();
        addContact(view, "dana@orvane.example", "Dana", " Add contact");
        // Eli has no display name, so the list shows the address itself, which the later steps
        // tap.
        addContact(view, "eli@orvane.example", "", " Add contact");

        TestPhone.tap(view, "Search name or email");
        // dan matches Dana's entry but not Eli's, so only Dana's row remains.
        assertTrue(view.typeText("dan"));
        List<String> shown = TestPhone.texts(view);
        assertTrue(shown.toString(), shown.contains("dana@orvane.example") && !shown.contains("eli@orvane.example"));
        TestPhone.tap(view, "Dana");
        TestPhone.tap(view, "Company");
        assertTrue(view.typeText("Acme"));
        TestPhone.tapIcon(view, "Save contact");
        TestPhone.waitFor(view, " Add contact", true);
        // The company is read back from the contact store, so the save persisted and didn't only
        // show.
        assertEquals("Acme", controller.getStore().store.contactByAddress("dana@orvane.example").optString("company"));

        TestPhone.tap(view, "Search name or email");
        // Three delete presses erase the three letters of dan, so the full list, Eli included,
        // shows again.
        for (int i = 0; i < 3; i++) {
            view.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        TestPhone.tap(view, "eli@orvane.example");
        TestPhone.tapIcon(view, "Remove contact");
        // Remove here is the confirmation's button, which the Remove contact icon brought up.
        TestPhone.tap(view, "Remove");
        shown = TestPhone.waitFor(view, "eli@orvane.example", false);
        assertTrue(shown.toString(), shown.contains("Dana"));
        // The contact store no longer holds Eli, so the removal wasn't only on screen.
        assertNull(controller.getStore().store.contactByAddress("eli@orvane.example"));
    }

    @Test
    public void mailboxesSwitchRemoveAndWipe() throws Exception {
        JSONObject first = signUp("one");
        MailSyncManager manager = controller.getStore();
        JSONObject sender = keys("peer" + System.nanoTime());
        String a = SecureMailCrypto.randomId(12);
        deliver(manager, sender, first, a, "For the first");
        // signUp makes the second account active, so the next mail goes to it.
        JSONObject second = signUp("two");
        String b = SecureMailCrypto.randomId(12);
        deliver(manager, sender, second, b, "For the second");

        // Opening the first mailbox loads only its mail into the shared store; opening the second
        // swaps the contents.
        controller.openMailbox(first.getString("address"));
        assertEquals(first.getString("address"), controller.getActiveAddress());
        assertTrue(has(manager, "mail_" + a) && !has(manager, "mail_" + b));
        controller.openMailbox(second.getString("address"));
        assertTrue(has(manager, "mail_" + b) && !has(manager, "mail_" + a));

        // Removing the active second account leaves the first active, with its mail loaded.
        manager.removeAccount(second.getString("accountId"));
        assertEquals(first.getString("address"), controller.getActiveAddress());
        assertTrue(has(manager, "mail_" + a));

        // ClearMailAccount given 1 wipes the device: no account remains, none is active, and the
        // first account's mail is gone.
        new ClearMailAccount(new MailboxViewModel(controller), null, 1).invokeSuspend(Unit.INSTANCE);
        assertTrue(controller.getAccounts().isEmpty());
        assertNull(controller.getAccount());
        assertFalse(has(manager, "mail_" + a));
    }

    @Test
    public void savedNotificationSettingsAreReadBack() throws Exception {
        signUp("notify");
        // Seven switches set to mixed values and two times as HH:mm strings, so a swapped field
        // would show in the comparison.
        NotificationSettings chosen = new NotificationSettings(true, false, true, false, true, true, true, "23:30", "06:15");
        new TaskRunner(23, new MailboxViewModel(controller), chosen).call();

        // A new controller reads from storage, and assertEquals compares through
        // NotificationSettings.equals, so all nine fields must come back.
        assertEquals(chosen, new MailSyncController(context).getNotificationSettings());
    }

    @Test
    public void displayNameIsStoredAndPublished() throws Exception {
        JSONObject me = signUp("named");
        // MailDeviceTask given 18 sets the active account's display name.
        new MailDeviceTask(controller, "Ann Lee", null, 18).invokeSuspend(Unit.INSTANCE);

        assertEquals("Ann Lee", controller.getAccount().getString("displayName"));
        // resolveAddress returns the profile looked up for the address, so the new name must also
        // have reached that profile.
        assertEquals("Ann Lee", controller.getStore().resolveAddress(me.getString("address"), true).getString("displayName"));
    }

    @Test
    public void signatureIsSaved() throws Exception {
        signUp("signed");
        // MailboxSendTask given 1 saves the signature text together with the true flag.
        new MailboxSendTask(new MailboxViewModel(controller), "Best,\nAnn", true, null, 1).invokeSuspend(UnitValue.INSTANCE);

        assertEquals("Best,\nAnn", new MailSyncController(context).getSignature());
        // The false default means only a stored true passes.
        assertTrue(controller.getMailbox().getBooleanSetting("compose.signatureEnabled", false));
    }

    @Test
    public void blockedSenderIsListedAndUnblocked() throws Exception {
        signUp("blocker");
        String spammer = "spam" + System.nanoTime() + "@orvane.example";
        // MailDeviceTask given 1 blocks the address, and given 17 below it unblocks it; the checks
        // search the list's text form.
        new MailDeviceTask(controller, spammer, null, 1).invokeSuspend(Unit.INSTANCE);
        assertTrue(controller.getStore().getBlockedSenders().toString().contains(spammer));

        new MailDeviceTask(controller, spammer, null, 17).invokeSuspend(Unit.INSTANCE);
        assertFalse(controller.getStore().getBlockedSenders().toString().contains(spammer));
    }

    @Test
    public void linkedDevicesAreListedAndForgotten() throws Exception {
        signUp("devices");
        MailSyncManager manager = controller.getStore();
        // Creates this device's own sync id, stored as sync.deviceId, so the list later holds it
        // plus the two others.
        manager.ensureSyncIdentity();
        long now = System.currentTimeMillis();
        String pc = "maildev_pc" + now;
        String tablet = "maildev_tab" + now;
        JSONObject others = new JSONObject()
                .put(pc, new JSONObject().put("id", pc).put("mailboxId", "qms_pc" + now).put("label", "Office PC").put("createdAt", now).put("lastSeenAt", now))
                .put(tablet, new JSONObject().put("id", tablet).put("mailboxId", "qms_tab" + now).put("label", "Tablet").put("createdAt", now).put("lastSeenAt", now));
        // Applied as a mail-sync-devices event from the PC itself, with a unique operation id.
        manager.applySyncEvent("mail-sync-devices", new JSONObject().put("operationId", "op_" + now).put("sourceDeviceId", pc)
                .put("sourceMailboxId", "qms_pc" + now).put("sentAt", now).put("payload", new JSONObject().put("devices", others)));
        // Three devices: this one and the two from the event.
        assertEquals(3, controller.getDevices().size());

        // MailDeviceTask given 11 forgets the PC by its id.
        new MailDeviceTask(controller, pc, null, 11).invokeSuspend(Unit.INSTANCE);
        List<JSONObject> left = controller.getDevices();
        assertEquals(2, left.size());
        assertFalse(left.toString().contains(pc));

        // SyncStepLambda given 3 leaves only this device, whose id matches the stored
        // sync.deviceId.
        new SyncStepLambda(controller, null, 3).invokeSuspend(Unit.INSTANCE);
        assertEquals(1, controller.getDevices().size());
        assertEquals(manager.store.getSetting("sync.deviceId", ""), controller.getDevices().get(0).getString("id"));
    }
}
