/*
 * Exercises the mail workspace's jobs against StandInServer with two newly registered accounts:
 * one seals mail through the relay, the other is signed in on the phone. Most tests drive
 * MailboxViewModel directly and watch its stateFlow and the MailSyncManager store. Because that
 * work runs in the background, they poll with TestPhone.await. Tests configured with the app's own
 * Application class open the real screen instead. Mail only arrives after syncNow pulls it, and
 * listings only count once showFolder has opened a folder and loading has ended.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** The Mail workspace's jobs through MailboxViewModel and MailSyncController, with mail from another account through the relay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MailboxJobsTest {
    private Context context;
    private MailSyncManager manager;
    private JSONObject me;
    private JSONObject sender;
    private MailboxViewModel viewModel;

    @Before
    public void signIn() throws Exception {
        // Each test starts the server, resets process singletons and wipes app files before
        // signing in, so no store contents carry over.
        StandInServer.start();
        TestPhone.freshProcess();
        TestPhone.freshFiles();
        context = RuntimeEnvironment.getApplication();
        manager = MailSyncManager.getInstance(context);
        // One nanoTime value suffixes both names, keeping the pair unique on the server.
        long n = System.nanoTime();
        sender = register("ann" + n);
        me = register("bob" + n);
        // Only the receiving account is saved on the phone; the sender exists on the server alone
        // and is used to seal packets.
        manager.saveAccount(me);
        MailSyncController controller = new MailSyncController(context);
        // The mailbox is opened on the controller before the view model is built on it, so the
        // view model starts on this account.
        controller.openMailbox(me.getString("address"));
        viewModel = new MailboxViewModel(controller);
    }

    @After
    public void closeScreens() {
        TestPhone.close();
    }

    /**
     * Builds the account locally, then claims its address on the server with a registration built
     * from it.
     */
    private JSONObject register(String name) throws Exception {
        JSONObject account = TestPhone.account(name, name, "brightpost.example");
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        return account;
    }

    /** The other account mails this one (and alsoTo) through the relay; returns the thread id. */
    private String mailFromOther(String subject, String html, String fileText, String... alsoTo) throws Exception {
        // A fresh random thread id per mail keeps every mail in its own conversation.
        String threadId = "thread_" + SecureMailCrypto.randomId(18);
        JSONArray attachments = new JSONArray();
        if (fileText != null) {
            byte[] bytes = fileText.getBytes(StandardCharsets.UTF_8);
            // The file travels inline as Base64 without line breaks, with its UTF-8 byte length as
            // size.
            attachments.put(new JSONObject().put("id", "mailfile_" + SecureMailCrypto.randomId(12)).put("name", "notes.txt").put("type", "text/plain")
                    .put("size", bytes.length).put("mode", "inline").put("dataB64", Base64.encodeToString(bytes, Base64.NO_WRAP)));
        }
        // This account is always the first recipient and alsoTo addresses follow in order, which
        // the reply-all check depends on.
        JSONArray recipients = new JSONArray().put(me.getString("address"));
        for (String to : alsoTo) recipients.put(to);
        // The plain text is the HTML with each tag replaced by a space, so "<p>one</p>" becomes "
        // one "; receivedAs names this account.
        JSONObject message = new JSONObject().put("v", 1).put("id", "mail_" + SecureMailCrypto.randomId(18)).put("threadId", threadId)
                .put("senderAddress", sender.getString("address")).put("senderName", "Ann").put("to", recipients)
                .put("subject", subject).put("html", html).put("text", html.replaceAll("<[^>]+>", " ")).put("attachments", attachments)
                .put("receivedAs", me.getString("address")).put("createdAt", System.currentTimeMillis());
        // Sealed with the sender's keys to this account's public profile and posted; nothing
        // reaches the phone until a sync.
        manager.apiClient.postPacket(SecureMailCrypto.sealPacket(sender, SecureMailCrypto.publicProfile(me), threadId, "mail-message",
                new JSONObject().put("message", message)));
        return threadId;
    }

    private List<String> subjects() {
        List<String> out = new ArrayList<>();
        // Reads the rows of the state published right now, so callers await until the expected
        // rows are there.
        for (Object row : viewModel.stateFlow.getValue().threads) out.add(((MailListItem) row).subject);
        return out;
    }

    /** Two mails from the other account, synced and listed in Inbox; their thread ids. */
    private String[] twoMailsListed(String first, String second) throws Exception {
        String[] ids = {mailFromOther(first, "<p>one</p>", null), mailFromOther(second, "<p>two</p>", null)};
        manager.syncNow();
        showFolder("inbox");
        // Both mails are synced and listed before returning; the ids come back in sending order.
        TestPhone.await(() -> subjects().size() == 2);
        return ids;
    }

    private void showFolder(String folder) throws Exception {
        viewModel.openThread(folder);
        // Opening a folder is asynchronous: the state must name the folder and have finished
        // loading before its rows count.
        TestPhone.await(() -> folder.equals(viewModel.stateFlow.getValue().folder) && !viewModel.stateFlow.getValue().loading);
    }

    /** The thread view's label picker hands its ids on as a set (MailboxKt.Call kind 1); the label then lists both threads in its folder. */
    @Test
    public void labelAppliedFromThePickerListsTheThreadsInItsFolder() throws Exception {
        String[] ids = twoMailsListed("Plan", "Budget");
        // Runs the label-creation task inline and takes the new label's id from its result.
        String work = ((JSONObject) new MailDeviceTask(viewModel.mailClient, "Work", null, 3).invokeSuspend(kotlin.Unit.INSTANCE)).getString("id");
        for (String id : ids) {
            // Each thread is labelled on its own, with a one-element set holding the new label id.
            new MailboxKt.Call(new ReceiverFunction(viewModel, 6), 1, id).invoke(new java.util.LinkedHashSet<>(List.of(work)));
        }
        // The label's id is also the folder to open.
        showFolder(work);
        TestPhone.await(() -> subjects().size() == 2);
    }

    /** Two arrived mails list in Inbox with the unread count; a search finds one, an empty search all. */
    @Test
    public void arrivedMailListsAndSearchFindsOne() throws Exception {
        mailFromOther("Lunch on Friday", "<p>Noon at the pier</p>", null);
        mailFromOther("Invoice 42", "<p>Attached is the invoice</p>", null);
        manager.syncNow();
        showFolder("inbox");
        // Both mails arrived unread, so the count must reach 2 along with the two rows.
        TestPhone.await(() -> subjects().size() == 2 && viewModel.stateFlow.getValue().unreadCount == 2);

        viewModel.setSearchQuery("invoice");
        // The lowercase query must still match "Invoice 42".
        TestPhone.await(() -> subjects().equals(Collections.singletonList("Invoice 42")));
        viewModel.setSearchQuery("");
        TestPhone.await(() -> subjects().size() == 2);
    }

    /** Opening a thread marks it read, its body keeps no script, and its attachment opens in a viewer through the FileProvider. */
    @Test
    public void openingAThreadMarksItReadAndOpensItsAttachment() throws Exception {
        String threadId = mailFromOther("Notes", "<p>Hello<script>alert(1)</script></p>", "the notes");
        manager.syncNow();
        showFolder("inbox");
        viewModel.selectThread(threadId);
        // Waits for both the open thread's message in the state and readAt in the store, since
        // marking read happens in the background.
        TestPhone.await(() -> viewModel.stateFlow.getValue().messages.size() == 1 && manager.store.listThreadMessages(threadId).get(0).optLong("readAt") > 0);
        MailThread mail = (MailThread) viewModel.stateFlow.getValue().messages.get(0);
        // The check runs on what stripUnsafeChars leaves of the stored HTML: the greeting stays,
        // the script's content does not.
        String shown = HtmlSanitizer.stripUnsafeChars(mail.html);
        assertTrue(shown.contains("Hello"));
        assertFalse(shown.contains("alert"));

        viewModel.openAttachment((MailAttachment) mail.attachments.get(0));
        // The viewer activity is started in the background, so the wait lasts until one is queued.
        TestPhone.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.ixvevio.mail.fileprovider", view.getData().getAuthority());
        assertEquals("text/plain", view.getType());
    }

    /** Archive with Undo, a label, snooze, block and empty trash. */
    @Test
    public void threadActionsMoveLabelSnoozeBlockAndEmptyTrash() throws Exception {
        String[] ids = twoMailsListed("Archive me", "Snooze me");
        String first = ids[0];
        String second = ids[1];

        viewModel.selectThread(first);
        viewModel.moveOpenThread("archive");
        TestPhone.await(() -> "archive".equals(viewModel.mailClient.folderOf(first)) && !subjects().contains("Archive me"));
        // Archiving leaves an undo notice; running its action must return the thread to inbox and
        // to the list.
        viewModel.runNoticeAction();
        TestPhone.await(() -> "inbox".equals(viewModel.mailClient.folderOf(first)) && subjects().contains("Archive me"));

        // Creating the label "Work" takes a completion callback, here a no-op; the store must then
        // hold exactly one folder.
        new ReceiverFunction(viewModel, 13).invoke("Work", new Action() {
            @Override
            public Object invoke() {
                return kotlin.Unit.INSTANCE;
            }
        });
        TestPhone.await(() -> manager.store.listFolders().size() == 1);
        String label = manager.store.listFolders().get(0).getString("id");
        // Applying that label gives the thread the folder "custom:" followed by the label id.
        new ReceiverFunction(viewModel, 6).invoke(first, Collections.singletonList(label));
        TestPhone.await(() -> viewModel.mailClient.folderOf(first).equals("custom:" + label));

        viewModel.selectThread(second);
        // Snoozes the selected second thread for an hour (3,600,000 ms), after which only "Archive
        // me" stays listed.
        new MailActionDispatcher(viewModel, 6).invoke(System.currentTimeMillis() + 3_600_000L);
        TestPhone.await(() -> manager.store.listThreads("snoozed", "").size() == 1 && subjects().equals(Collections.singletonList("Archive me")));

        viewModel.selectThread(first);
        TestPhone.await(() -> viewModel.stateFlow.getValue().messages.size() == 1);
        // Acts on the open thread, so its message is awaited first; the thread ends flagged both
        // junk and trash, which emptyTrash then clears.
        new ActionReference(viewModel, 8).invoke();
        TestPhone.await(() -> manager.store.getThreadFlags(first).optBoolean("junk") && manager.store.getThreadFlags(first).optBoolean("trash"));
        viewModel.emptyTrash();
        TestPhone.await(() -> manager.store.listThreadMessages(first).isEmpty());
    }

    /** In bulk: a long-pressed row starts a selection, Select all takes every listed thread; they are marked read, then archived. */
    @Test
    public void selectedThreadsAreMarkedReadAndArchivedTogether() throws Exception {
        String[] ids = twoMailsListed("One", "Two");
        String first = ids[0];
        String second = ids[1];

        // A long press on the first row starts a selection holding just that thread.
        new MailActionDispatcher(viewModel, 8).invoke(first);
        assertEquals(Collections.singleton(first), viewModel.stateFlow.getValue().selectedIds);
        new ActionReference(viewModel, 12).invoke();
        assertEquals(2, viewModel.stateFlow.getValue().selectedIds.size());
        // Marking read with true reaches every selected thread.
        new MailActionDispatcher(viewModel, 9).invoke(true);
        TestPhone.await(() -> manager.store.listThreadMessages(first).get(0).optLong("readAt") > 0
                && manager.store.listThreadMessages(second).get(0).optLong("readAt") > 0);
        // Select all is taken again before archiving so the archive reaches both threads; the list
        // then empties.
        new ActionReference(viewModel, 12).invoke();
        new ActionReference(viewModel, 13).invoke();
        TestPhone.await(() -> "archive".equals(viewModel.mailClient.folderOf(first)) && "archive".equals(viewModel.mailClient.folderOf(second))
                && subjects().isEmpty());
    }

    /**
     * Syncs, opens Inbox and the thread, runs the action and returns the draft the state
     * publishes; the account email is awaited too, as the reply-all check expects this account
     * left out of the recipients.
     */
    private DraftEntry openThreadThen(String threadId, Runnable action) throws Exception {
        manager.syncNow();
        showFolder("inbox");
        viewModel.selectThread(threadId);
        TestPhone.await(() -> viewModel.stateFlow.getValue().messages.size() == 1 && !viewModel.stateFlow.getValue().accountEmail.isEmpty());
        action.run();
        TestPhone.await(() -> viewModel.stateFlow.getValue().editingDraft != null);
        return viewModel.stateFlow.getValue().editingDraft;
    }

    /** Reply all from the open thread (its editor) addresses the sender, then the other recipients, not this account. */
    @Test
    public void replyAllAddressesTheSenderAndTheOtherRecipients() throws Exception {
        String carol = "carol" + System.nanoTime() + "@brightpost.example";
        String threadId = mailFromOther("Team plan", "<p>Let us meet</p>", null, carol);
        DraftEntry draft = openThreadThen(threadId, () -> new MailActionDispatcher(viewModel, 3).invoke(Boolean.TRUE));
        assertTrue(draft.id.startsWith("draft_reply_"));
        // The sender comes first, then the other recipient, without this account although it was
        // on the To line.
        assertEquals(java.util.Arrays.asList(sender.getString("address"), carol), draft.to);
        assertEquals("Re: Team plan", draft.subject);
    }

    /** Forward from the open thread opens a Forward draft without recipients that carries the original's text. */
    @Test
    public void forwardCarriesTheOriginalText() throws Exception {
        String threadId = mailFromOther("Figures", "<p>Revenue is up</p>", null);
        DraftEntry draft = openThreadThen(threadId, () -> new ActionReference(viewModel, 4).invoke());
        assertTrue(draft.id.startsWith("draft_fwd_"));
        assertTrue(draft.to.isEmpty());
        assertEquals("Fwd: Figures", draft.subject);
        // The forward body carries a Forwarded message header and the original text.
        assertTrue(draft.html.contains("Forwarded message") && draft.html.contains("Revenue is up"));
    }

    /** Pulling the list down runs Sync now: with the server away, its error shows on the screen. */
    @Test
    @Config(application = com.ixvevio.mail.Application.class)
    public void pullToRefreshSyncsNow() throws Exception {
        ComposeContentView view = TestPhone.start(null);
        TestPhone.waitFor(view, "No mail", true);
        // With the server paused the pull must show Connection refused; resume runs in finally so
        // later tests reach the server.
        StandInServer.pause();
        try {
            TestPhone.pull(view, "No mail");
            TestPhone.waitFor(view, "Connection refused", true);
        } finally {
            StandInServer.resume();
        }
    }

    /** A row swiped across is archived, with the undo notice. */
    @Test
    @Config(application = com.ixvevio.mail.Application.class)
    public void swipedRowIsArchived() throws Exception {
        String id = mailFromOther("Lunch plans", "<p>Shall we meet?</p>", null);
        manager.syncNow();
        // Mail is synced before the screen starts, so the row is there on the first load.
        ComposeContentView view = TestPhone.start(null);
        TestPhone.waitFor(view, "Lunch plans", true);
        TestPhone.swipe(view, "Lunch plans");
        TestPhone.waitFor(view, "Archived", true);
        // The test's view model reads the same store as the screen, so it sees the swiped thread
        // in archive.
        assertEquals("archive", viewModel.mailClient.folderOf(id));
    }

    /**
     * Android's back on the main screen: an open thread closes to the list, the open folder menu closes, another workspace
     * (left with a thread open) goes back to Mail and its Inbox rows, and in the Inbox the app leaves.
     */
    @Test
    @Config(application = com.ixvevio.mail.Application.class)
    public void backClosesTheThreadThenLeavesTheWorkspaceThenTheApp() throws Exception {
        mailFromOther("Lunch plans", "<p>Shall we meet?</p>", null);
        manager.syncNow();
        ComposeContentView view = TestPhone.start(null);
        android.app.Activity activity = (android.app.Activity) view.getContext();
        TestPhone.waitFor(view, "Lunch plans", true);
        TestPhone.tap(view, "Lunch plans");
        TestPhone.waitFor(view, "Reply", true);
        // The first back closes the open thread.
        activity.onBackPressed();
        TestPhone.waitFor(view, "Reply", false);
        TestPhone.tap(view, "Inbox");
        TestPhone.waitFor(view, "Unread", true);
        // With Unread shown after tapping Inbox, back must hide it again.
        activity.onBackPressed();
        TestPhone.waitFor(view, "Unread", false);
        TestPhone.tap(view, "Lunch plans");
        TestPhone.waitFor(view, "Reply", true);
        TestPhone.tap(view, "Calendar");
        TestPhone.waitFor(view, "Month", true);
        // Back from Calendar returns to Mail's Inbox rows, not to the thread left open, and the
        // activity keeps running.
        activity.onBackPressed();
        assertTrue(TestPhone.waitFor(view, "Lunch plans", true).contains("Inbox"));
        assertFalse(activity.isFinishing());
        // In Inbox with nothing open, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A notice without an action goes after 4 s, as a short snackbar: a draft swiped away in Drafts says "Draft deleted", then not. */
    @Test
    @Config(application = com.ixvevio.mail.Application.class)
    public void noticeWithoutActionGoesAfterFourSeconds() throws Exception {
        viewModel.saveComposeDraft("draft_" + System.nanoTime(), new MailRecipients(List.of(sender.getString("address")), new ArrayList<>(), new ArrayList<>()),
                "Plans", "<p>Later</p>");
        TestPhone.await(() -> manager.store.listDrafts().size() == 1);
        ComposeContentView view = TestPhone.start(null);
        TestPhone.waitFor(view, "Inbox", true);
        TestPhone.tap(view, "Inbox");
        TestPhone.tap(view, "Drafts");
        TestPhone.waitFor(view, "Plans", true);
        TestPhone.swipe(view, "Plans");
        TestPhone.waitFor(view, "Draft deleted", true);
        // Advances the main looper's clock by four seconds so the notice's timer fires without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        TestPhone.waitFor(view, "Draft deleted", false);
    }

    /** With the server away a send waits in the outbox with its error; retried once it is back, it is delivered. */
    @Test
    public void failedSendWaitsInOutboxAndRetryDeliversIt() throws Exception {
        // Ann's address was looked up before, so her key is at hand while the server is away.
        manager.resolveAddress(sender.getString("address"), true);
        // A one-element array lets the await lambda hand back the outbox id it finds.
        String[] id = new String[1];
        StandInServer.pause();
        try {
            String messageId = manager.sendMessage("", "", Collections.singletonList(sender.getString("address")), null, null, "Offline",
                    "<p>later</p>", null, 0L, "").getString("id");
            TestPhone.await(() -> {
                // Looks for this message's outbox entry once it records an error; the entry's own
                // id differs from the message id.
                for (JSONObject entry : manager.store.listOutbox(80)) {
                    if (messageId.equals(entry.optString("messageId")) && !entry.optString("lastError").isEmpty()) id[0] = entry.optString("id");
                }
                return id[0] != null;
            });
        } finally {
            StandInServer.resume();
        }
        // Retried once the server is back, the item is delivered and leaves the outbox.
        viewModel.retryOutboxItem(id[0]);
        TestPhone.await(() -> manager.store.findOutboxItem(id[0]) == null);
    }
}
