package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** The compose screen's send (SendMessageFunction through MailboxViewModel) between two mailboxes on one phone, and the reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeSendTest {
    private Context context;
    /**
     * The singleton manager serves whichever mailbox the controller last opened, so store reads
     * follow openMailbox calls.
     */
    private MailSyncManager manager;

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        context = RuntimeEnvironment.getApplication();
        manager = MailSyncManager.getInstance(context);
    }

    /**
     * Registers the address with the server before saving the account locally, so mail can be
     * addressed to it and the controller can open it.
     */
    private JSONObject account(String name) throws Exception {
        JSONObject account = TestPhone.account(name, name, "brightpost.example");
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        manager.saveAccount(account);
        return account;
    }

    /** Sends as the compose screen does, runs the app past the Undo window until the send has ended, and flushes the outbox. */
    private MailboxViewModel send(MailSyncController controller, String to, String subject, String body) throws Exception {
        MailboxViewModel viewModel = new MailboxViewModel(controller);
        // The draft key gets a nanoTime suffix, so every send has its own draft and a failed send
        // keeps a separate one.
        new SendMessageFunction(viewModel, MutableStateFactory.create(Boolean.TRUE)).k(new MailRecipients(Collections.singletonList(to),
                new ArrayList<>(), new ArrayList<>()), "", subject, new ArrayList<>(), "draft_" + System.nanoTime(), 0L, body);
        // Advances 9 seconds of simulated time so the delayed send comes due. This is past the
        // point at 5 seconds where the undo test still manages to cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        long end = System.currentTimeMillis() + 20_000;
        // The status action label ("Undo") stays set while the send is pending. Waiting for it to
        // turn null, for at most 20 seconds, means the send has ended either way.
        while (viewModel.stateFlow.getValue().statusActionLabel != null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Pushes anything still queued, so the recipient's syncNow can see the mail.
        manager.flushOutbox();
        return viewModel;
    }

    /**
     * Matches the subject by suffix. It returns null when no inbox thread matches, and the caller
     * then fails on received.threadId.
     */
    private ThreadSummary inboxThread(String subject) {
        for (ThreadSummary thread : manager.store.listThreads("inbox", "")) {
            if (thread.latest.optString("subject").endsWith(subject)) return thread;
        }
        return null;
    }

    @Test
    public void mailReachesTheOtherMailboxAndItsReplyComesBackInTheThread() throws Exception {
        long n = System.nanoTime();
        JSONObject bob = account("bob" + n);
        JSONObject ann = account("ann" + n);
        MailSyncController controller = new MailSyncController(context);
        controller.openMailbox(ann.getString("address"));
        CalendarAccountData sent = send(controller, bob.getString("address"), "Lunch " + n, "<p>Noon at the pier?</p>").stateFlow.getValue();
        // The status message serves only as the failure text; the assertion is that error is null.
        assertEquals(sent.statusMessage, null, sent.error);

        // Switching to bob and syncing makes manager.store read bob's mailbox, which inboxThread
        // needs to find the mail.
        controller.openMailbox(bob.getString("address"));
        manager.syncNow();
        ThreadSummary received = inboxThread("Lunch " + n);
        JSONObject mail = manager.store.listThreadMessages(received.threadId).get(0);
        assertEquals(ann.getString("address"), mail.getString("senderAddress"));
        assertTrue(mail.getString("html").contains("Noon at the pier?"));
        // prepareReply only queues the reply; the flushOutbox that follows sends it before ann
        // syncs.
        manager.prepareReply(received.threadId, "Yes, see you there", false);
        manager.flushOutbox();

        controller.openMailbox(ann.getString("address"));
        manager.syncNow();
        ThreadSummary thread = inboxThread("Lunch " + n);
        // The reply must join the same thread id on ann's side, with ann's original first and
        // bob's reply second.
        assertEquals(received.threadId, thread.threadId);
        List<JSONObject> messages = manager.store.listThreadMessages(thread.threadId);
        assertEquals(2, messages.size());
        assertEquals(bob.getString("address"), messages.get(1).getString("senderAddress"));
        assertTrue(messages.get(1).getString("text").contains("Yes, see you there"));
    }

    @Test
    public void internetMailGoesThroughTheGatewayUnlessThePolicyTurnsItOff() throws Exception {
        long n = System.nanoTime();
        JSONObject ann = account("ann" + n);
        MailSyncController controller = new MailSyncController(context);
        controller.openMailbox(ann.getString("address"));
        CalendarAccountData sent = send(controller, "carol" + n + "@example.net", "Invoice " + n, "<p>Attached below</p>").stateFlow.getValue();
        assertEquals(sent.statusMessage, null, sent.error);
        JSONObject held = null;
        // With the gateway on by default, the mail to an outside address must show up in the
        // server's externalMail list, matched by its subject.
        for (JSONObject mail : StandInServer.externalMail()) {
            if (("Invoice " + n).equals(mail.getJSONObject("message").optString("subject"))) held = mail;
        }
        assertTrue(held != null);

        // With the gateway off, the send must fail with an error naming the recipient, and the
        // subject must be kept as a draft. The finally block turns the gateway back on so later
        // tests on the shared server see the default.
        StandInServer.externalGateway(false);
        try {
            MailboxViewModel viewModel = send(controller, "dave" + n + "@example.net", "Quote " + n, "<p>Numbers</p>");
            CalendarAccountData state = viewModel.stateFlow.getValue();
            assertEquals("Internet delivery is not available for dave" + n + "@example.net.", state.error);
            assertEquals("Send failed \u2014 draft saved", state.statusMessage);
            boolean kept = false;
            for (JSONObject draft : manager.store.listDrafts()) kept |= ("Quote " + n).equals(draft.optString("subject"));
            assertTrue(kept);
        } finally {
            StandInServer.externalGateway(true);
        }
    }

    @Test
    public void undoWithinTheWindowStopsTheSend() throws Exception {
        long n = System.nanoTime();
        JSONObject ann = account("ann" + n);
        MailSyncController controller = new MailSyncController(context);
        controller.openMailbox(ann.getString("address"));
        MailboxViewModel viewModel = new MailboxViewModel(controller);
        // The composing flag starts TRUE; right after k it must be FALSE while "Sending…" and the
        // Undo label are shown.
        MutableAttachmentFlow composing = MutableStateFactory.create(Boolean.TRUE);
        new SendMessageFunction(viewModel, composing).k(new MailRecipients(Collections.singletonList("ben" + n + "@example.net"),
                new ArrayList<>(), new ArrayList<>()), "", "Oops " + n, new ArrayList<>(), "draft_oops" + n, 0L, "<p>Not yet</p>");
        assertEquals("Sending\u2026", viewModel.stateFlow.getValue().statusMessage);
        assertEquals("Undo", viewModel.stateFlow.getValue().statusActionLabel);
        assertEquals(Boolean.FALSE, composing.getValue());

        // Undo comes 5 simulated seconds in, which is still inside the window. The further
        // 10-second idle then checks that the cancelled send does not fire later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        viewModel.undoSend();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        long end = System.currentTimeMillis() + 10_000;
        // The view model switching to the drafts folder marks that the cancellation has finished.
        while (!"drafts".equals(viewModel.stateFlow.getValue().folder) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Send cancelled \u2014 draft restored", viewModel.stateFlow.getValue().statusMessage);
        // Every outbox entry left after the cancel must have transport "sync"; up to 2000 entries
        // are read.
        for (JSONObject entry : manager.store.listOutbox(2000)) assertEquals("sync", entry.optString("transport"));
        boolean kept = false;
        // The restored draft must have the same subject and the body as plain text "Not yet",
        // without the <p> markup that was passed to k.
        for (JSONObject draft : manager.store.listDrafts()) kept |= ("Oops " + n).equals(draft.optString("subject")) && "Not yet".equals(draft.optString("body"));
        assertTrue(kept);
    }
}
