/*
 * Feeds one sealed mail packet from alice to bob's saved account through processIncomingEnvelope
 * twice and checks that only the first import stores anything. Both accounts are built locally
 * with freshly generated keys. Before the import, alice's public profile is saved in the store as
 * a contact. The server base url points at an unresolvable host for the run and is restored in a
 * finally block, so later tests in the same JVM see the original value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IncomingEnvelopeTest {
    /**
     * Builds an account with id qm2_<name>, an address on brightpost.example, a mailbox id from
     * randomId(24) and newly generated keys.
     */
    private static JSONObject account(String name) throws Exception {
        return new JSONObject().put("v", 1).put("accountId", "qm2_" + name).put("address", name + "@brightpost.example")
                .put("displayName", name).put("mailboxId", "qmb_" + SecureMailCrypto.randomId(24)).put("crypto", SecureMailCrypto.generateKeys());
    }

    /** A sealed mail from a known sender is stored once; the same packet again imports nothing. */
    @Test
    public void incomingMailIsStoredOnceAndDeduplicated() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The relay host cannot be resolved, so the delivery receipt to Alice stays queued.
        String baseUrl = ServerConfig.baseUrl;
        ServerConfig.baseUrl = "https://relay.invalid";
        try {
            // Runs inside try so ServerConfig.baseUrl, a static shared by the whole process, is
            // put back even when an assertion fails.
            importOnce(context);
        } finally {
            ServerConfig.baseUrl = baseUrl;
        }
    }

    private static void importOnce(Context context) throws Exception {
        JSONObject alice = account("alice");
        JSONObject bob = account("bob");
        // Built with the constructor rather than getInstance, and given bob as its saved account.
        MailSyncManager manager = new MailSyncManager(context);
        manager.saveAccount(bob);
        // Alice's directory entry is already known, so her address is checked without the network.
        manager.store.putContact(SecureMailCrypto.publicProfile(alice).put("saved", true).put("resolvedAt", System.currentTimeMillis()));

        JSONObject message = new JSONObject().put("v", 1).put("id", "mail_abc").put("threadId", "thread_abc")
                .put("senderAddress", "alice@brightpost.example").put("senderName", "Alice")
                .put("to", new JSONArray().put("bob@brightpost.example")).put("subject", "Lunch?").put("text", "Noon at the pier")
                .put("receivedAs", "bob@brightpost.example").put("createdAt", System.currentTimeMillis());
        // Sealed by alice for bob's public profile with kind mail-message; the same packet object
        // is reused for the duplicate import.
        JSONObject packet = SecureMailCrypto.sealPacket(alice, SecureMailCrypto.publicProfile(bob), "thread_abc", "mail-message",
                new JSONObject().put("message", message));

        ImportOutcome first = manager.processIncomingEnvelope(manager.currentAccount(), packet);
        assertTrue(first.accepted);
        JSONObject imported = (JSONObject) first.result;
        assertEquals("Lunch?", imported.getString("subject"));
        // A mail-message packet imports as mail, so mailChat is false.
        assertFalse(imported.getBoolean("mailChat"));
        JSONObject stored = manager.store.getMessage("mail_abc");
        assertEquals("incoming", stored.getString("direction"));
        // The stored sender id equals alice's accountId, qm2_alice.
        assertEquals("qm2_alice", stored.getString("senderId"));

        // On the second import of the same packet the result is still accepted but null, since
        // nothing new is stored, and the thread keeps one message and the inbox one thread.
        ImportOutcome again = manager.processIncomingEnvelope(manager.currentAccount(), packet);
        assertTrue(again.accepted);
        assertNull(again.result);
        assertEquals(1, manager.store.listThreadMessages("thread_abc").size());
        assertEquals(1, manager.store.listThreads("inbox", "").size());
    }
}
