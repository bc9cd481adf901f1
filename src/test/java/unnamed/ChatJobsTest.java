/*
 * Exercises chat between several phones sharing StandInServer, each a separate MailSyncManager
 * with its own registered account. Helpers create a phone, open a direct thread in its store, and
 * run the app's coroutine tasks with runBlocking on a MailSyncController bound to a chosen phone.
 * Binding a controller replaces the MailSyncManager.instance singleton, so the original is saved
 * before each test and put back after it. A typical test sends from one phone, runs runSync on the
 * other, and reads the outcome from that phone's store. The checks cover delivery status, read
 * receipts, deletion, notes to self, refusal of outside addresses and group size limits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import stubs.server.StandInServer;

/**
 * Mail Chat between phones (each its own MailSyncManager and account) through the stand-in
 * relay: the chat send (MailActionTask), mark read (MailDeviceTask), delete (MailboxSendTask) and
 * group creation (ChatTaskContinuation kind 2) as the app runs them on its controller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatJobsTest {
    private Context context;
    /**
     * The singleton as it was before the test; on() overwrites it, and restore puts it back.
     */
    private MailSyncManager previous;

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        context = RuntimeEnvironment.getApplication();
        previous = MailSyncManager.instance;
    }

    @After
    public void restore() {
        MailSyncManager.instance = previous;
    }

    /** A new phone with a registered network account. */
    private MailSyncManager phone(String name) throws Exception {
        JSONObject account = TestPhone.account(name, name, "orvane.example");
        MailSyncManager manager = new MailSyncManager(context);
        // The address is registered on the server before the account is saved, so other phones can
        // send to it.
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        manager.saveAccount(account);
        return manager;
    }

    /** The controller the app's tasks run on, bound to this phone. */
    private static MailSyncController on(Context context, MailSyncManager manager) {
        // Setting the singleton before building the controller is what binds the controller to
        // this phone. It stays on this phone until the next on() call or the restore after the
        // test.
        MailSyncManager.instance = manager;
        return new MailSyncController(context);
    }

    private static Object run(Function2 task) throws Exception {
        // runBlocking runs the suspend task to completion on the calling thread, so its result, or
        // any exception it throws, reaches the test directly.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }

    /** A one-to-one thread as the chat list keeps it. */
    private static String openThread(MailSyncManager manager, String peer) throws Exception {
        // The thread id is derived from the peer address, so the same peer always maps to the same
        // id, including on the receiving phone.
        String id = MailDatabase.chatIdFor(peer);
        long now = System.currentTimeMillis();
        // selfNote is true only for the literal peer "self", the thread used for notes to self.
        manager.store.putChatThread(new JSONObject().put("id", id).put("peerAddress", peer).put("peerName", peer).put("kind", "dm")
                .put("unread", 0).put("selfNote", "self".equals(peer)).put("lastPreview", "").put("createdAt", now).put("updatedAt", now));
        return id;
    }

    private static JSONObject send(Context context, MailSyncManager manager, String threadId, String text, String replyTo) throws Exception {
        // Sends with an empty attachment list; the result is the message the task stored.
        return (JSONObject) run(new MailActionTask(on(context, manager), threadId, text, replyTo, new JSONArray(), null, 4));
    }

    private static JSONObject group(Context context, MailSyncManager manager, String name, List<String> members) throws Exception {
        return (JSONObject) run(new ChatTaskContinuation(on(context, manager), name, members, null, 2));
    }

    private static void refused(Context context, MailSyncManager manager, List<String> members, String message) throws Exception {
        // Passes only if creation throws IllegalArgumentException with exactly this message; a
        // successful creation fails the test, and the failure counts the creator plus the members.
        try {
            group(context, manager, "Book club", members);
            fail("a group of " + (members.size() + 1) + " was created");
        } catch (IllegalArgumentException refused) {
            assertEquals(message, refused.getMessage());
        }
    }

    private static JSONObject only(MailSyncManager manager, String threadId) {
        ArrayList<JSONObject> messages = manager.store.listChatMessages(40, threadId);
        // Fails unless exactly one message is listed among the first 40 of the thread.
        assertEquals(1, messages.size());
        return messages.get(0);
    }

    /** A file picked in the chat composer (addChatAttachment) goes out with the next send (ChatActionHandler) and reaches the peer. */
    @Test
    public void attachedFileGoesOutWithTheMessageAndReachesThePeer() throws Exception {
        // A base-36 timestamp makes every name, and so every address, new on the shared server.
        String tag = Long.toString(System.nanoTime(), 36);
        MailSyncManager ann = phone("ann" + tag);
        MailSyncManager ben = phone("ben" + tag);
        String annThread = openThread(ann, ben.ownAddress());
        MailboxViewModel chat = new MailboxViewModel(on(context, ann));
        chat.openChatThread(annThread);
        // A small file in the cache directory gives a file Uri that can be picked like a real
        // attachment.
        File notes = new File(context.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "The minutes".getBytes(StandardCharsets.UTF_8));

        // The composer's pick callback adds the file to the pending attachments, which fill
        // asynchronously, hence the wait.
        new MailActionDispatcher(chat, 13).invoke(Uri.fromFile(notes));
        TestPhone.await(() -> chat.stateFlow.getValue().chatPendingAttachments.size() == 1);
        // Sends empty text along with the pending file; the Action passed here does nothing and
        // returns Unit.
        new ChatActionHandler(chat, 1).invoke("", new Action() {
            @Override
            public Object invoke() {
                return kotlin.Unit.INSTANCE;
            }
        });
        // Waits until the single message is stored and its status has reached sent.
        TestPhone.await(() -> ann.store.listChatMessages(40, annThread).size() == 1
                && "sent".equals(ann.store.listChatMessages(40, annThread).get(0).optString("status")));

        ben.runSync();
        JSONObject file = only(ben, MailDatabase.chatIdFor(ann.ownAddress())).getJSONArray("attachments").getJSONObject(0);
        // The file arrives inside Ben's copy of the message as base64 in dataB64.
        assertEquals("The minutes", new String(Base64.decode(file.getString("dataB64"), Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    @Test
    public void messageReachesPeerReplyComesBackThenDeliveredAndRead() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        MailSyncManager ann = phone("ann" + tag);
        MailSyncManager ben = phone("ben" + tag);
        String annAddress = ann.ownAddress();
        String benAddress = ben.ownAddress();

        String annThread = openThread(ann, benAddress);
        JSONObject sent = send(context, ann, annThread, "Lunch at noon?", null);
        // The status is already sent right after the blocking send returns.
        assertEquals("sent", ann.store.getChatMessage(sent.getString("id")).getString("status"));

        ben.runSync();
        String benThread = MailDatabase.chatIdFor(annAddress);
        JSONObject received = only(ben, benThread);
        assertEquals("Lunch at noon?", received.getString("text"));
        // One incoming message counts as one unread in Ben's thread.
        assertEquals(1, ben.store.getChatThread(benThread).getInt("unread"));
        assertTrue(ben.store.listChatThreads().stream().anyMatch(thread -> benThread.equals(thread.optString("id"))));

        JSONObject reply = send(context, ben, benThread, "Yes!", received.getString("id"));
        ann.runSync();
        JSONObject answer = ann.store.getChatMessage(reply.getString("id"));
        assertEquals("Yes!", answer.getString("text"));
        // The reply carries the quoted text of the message it answers.
        assertEquals("Lunch at noon?", answer.getString("replyToText"));
        // Ann's sync also learns that Ben's phone received her first message, moving its status
        // from sent to delivered.
        assertEquals("delivered", ann.store.getChatMessage(sent.getString("id")).getString("status"));

        // Marks Ben's thread read: his unread count drops to zero, and Ann's next sync sees her
        // message as read.
        run(new MailDeviceTask(on(context, ben), benThread, null, 12));
        ann.runSync();
        assertEquals("read", ann.store.getChatMessage(sent.getString("id")).getString("status"));
        assertEquals(0, ben.store.getChatThread(benThread).getInt("unread"));
    }

    @Test
    public void startingAChatOpensTheThreadWithTheNetworkAddress() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        MailSyncManager fay = phone("fay" + tag);
        MailSyncManager gus = phone("gus" + tag);
        MailboxViewModel viewModel = new MailboxViewModel(on(context, fay));
        // Starting a chat with a registered address stores the thread, selects it and switches the
        // workspace to Messaging.
        run(new ChatStartTask(viewModel, gus.ownAddress(), "", null, 11));
        String threadId = MailDatabase.chatIdFor(gus.ownAddress());
        assertEquals(threadId, viewModel.uiState.getValue().selectedChatThreadId);
        assertEquals(MailSyncState.Messaging, viewModel.uiState.getValue().workspace);
        assertEquals("gus" + tag, fay.store.getChatThread(threadId).getString("peerName"));

        // An address outside the network is refused: no thread is stored, and the error says not
        // enrolled.
        run(new ChatStartTask(viewModel, "x" + tag + "@gmail.example", "", null, 11));
        assertNull(fay.store.getChatThread(MailDatabase.chatIdFor("x" + tag + "@gmail.example")));
        assertTrue(String.valueOf(viewModel.uiState.getValue().error), viewModel.uiState.getValue().error.contains("not enrolled"));
    }

    @Test
    public void deleteForEveryoneRemovesTheMessageOnBothSides() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        MailSyncManager cat = phone("cat" + tag);
        MailSyncManager dan = phone("dan" + tag);
        String catThread = openThread(cat, dan.ownAddress());
        JSONObject sent = send(context, cat, catThread, "Oops, wrong chat", null);
        dan.runSync();
        assertEquals("Oops, wrong chat", only(dan, MailDatabase.chatIdFor(cat.ownAddress())).getString("text"));

        // With true, the delete also removes the message from Dan's phone on his next sync.
        run(new MailboxSendTask(on(context, cat), sent.getString("id"), true, null, 0));
        dan.runSync();
        assertNull(cat.store.getChatMessage(sent.getString("id")));
        assertNull(dan.store.getChatMessage(sent.getString("id")));
    }

    @Test
    public void notesToSelfStayLocalAndExternalChatsAreRefused() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        MailSyncManager eve = phone("eve" + tag);
        String selfThread = openThread(eve, "self");
        // A note to self is not posted to anyone, so its status is local.
        JSONObject note = send(context, eve, selfThread, "Buy milk", null);
        assertEquals("local", eve.store.getChatMessage(note.getString("id")).getString("status"));

        String external = openThread(eve, "someone" + tag + "@gmail.example");
        try {
            // Sending to an internet address throws, yet the message stays in its thread marked
            // failed.
            send(context, eve, external, "Hello", null);
            fail("a chat to an internet address was sent");
        } catch (IllegalArgumentException refused) {
            assertNotNull(refused.getMessage());
        }
        assertEquals("failed", only(eve, external).getString("status"));
        // The self thread's preview is updated by the note.
        assertTrue(eve.store.getChatThread(selfThread).getString("lastPreview").contains("Buy milk"));
    }

    @Test
    public void groupOfThreeGetsAMessageToEveryMember() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        MailSyncManager hal = phone("hal" + tag);
        MailSyncManager ida = phone("ida" + tag);
        MailSyncManager jon = phone("jon" + tag);
        // Two members plus the creator make three, and the returned members list includes the
        // creator.
        JSONObject created = group(context, hal, "Trip", Arrays.asList(ida.ownAddress(), jon.ownAddress()));
        String groupId = created.getString("id");
        assertEquals(3, created.getJSONArray("members").length());

        send(context, hal, groupId, "Train at nine", null);
        for (MailSyncManager member : new MailSyncManager[] {ida, jon}) {
            member.runSync();
            // Each member's thread uses the group id and shows the group name as peerName.
            assertEquals("Trip", member.store.getChatThread(groupId).getString("peerName"));
            ArrayList<String> texts = new ArrayList<>();
            for (JSONObject message : member.store.listChatMessages(40, groupId)) {
                texts.add(message.getString("text"));
            }
            // Besides the message, each member sees the creation line naming the creator, with
            // curly quotes around the group name.
            assertTrue(texts.toString(), texts.contains("hal" + tag + " created \u201cTrip\u201d") && texts.contains("Train at nine"));
        }
    }

    @Test
    public void groupsOfTwoOrSixteenAreRefused() throws Exception {
        String tag = Long.toString(System.nanoTime(), 36);
        MailSyncManager kim = phone("kim" + tag);
        // A single other member is too few: a group needs the creator plus at least two others.
        refused(context, kim, Arrays.asList(phone("lea" + tag).ownAddress()), "A group needs you plus at least two Larkvale network contacts.");
        List<String> fifteen = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            // Fifteen others plus the creator make sixteen, one over the limit of 15.
            fifteen.add(phone("m" + i + tag).ownAddress());
        }
        refused(context, kim, fifteen, "Groups support up to 15 people including you.");
        // Neither refused attempt left a thread behind.
        assertEquals(0, kim.store.getChatThreads().size());
    }
}
