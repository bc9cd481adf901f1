package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** A registration through the app's ApiClient makes the address resolvable in the directory and its name taken. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegistrationDirectoryTest {
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void registeredAddressResolvesAndIsTaken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // nanoTime keeps the name unused, so the available check before the claim holds.
        String name = "dir" + System.nanoTime();
        JSONObject account = TestPhone.account(name, name, "orvane.example");
        MailSyncManager manager = MailSyncManager.getInstance(context);

        // Before the claim the name must be free and resolving the address must give null.
        assertTrue(manager.apiClient.get("/mail/v1/name-status?localPart=" + name).optBoolean("available"));
        assertNull(manager.resolveAddress(account.getString("address"), true));

        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));

        JSONObject status = manager.apiClient.get("/mail/v1/name-status?localPart=" + name);
        assertFalse(status.optBoolean("available"));
        assertEquals("taken", status.optString("reason"));
        // Upper-casing the whole address shows resolution ignores the case of both local part and
        // domain.
        JSONObject found = manager.resolveAddress(account.getString("address").toUpperCase(java.util.Locale.US), true);
        assertEquals(account.getString("mailboxId"), found.getString("mailboxId"));
        // The directory entry carries the key fingerprint under identity, and it must equal the
        // account's own crypto fingerprint.
        assertEquals(account.getJSONObject("crypto").getString("fingerprint"), found.getJSONObject("identity").getString("fingerprint"));
    }

    /** A packet the app seals and posts for a mailbox comes back from /packets for that mailbox only. */
    @Test
    public void postedPacketIsServedForItsMailboxOnly() throws Exception {
        String name = "relay" + System.nanoTime();
        // Both accounts share the display name A; only the nanoTime-based names and their mailbox
        // ids tell them apart.
        JSONObject alice = TestPhone.account("a" + name, "A", "orvane.example");
        JSONObject bob = TestPhone.account("b" + name, "A", "orvane.example");
        MailSyncManager manager = MailSyncManager.getInstance(RuntimeEnvironment.getApplication());
        JSONObject packet = SecureMailCrypto.sealPacket(alice, SecureMailCrypto.publicProfile(bob), "thread_" + name, "mail-message",
                new JSONObject().put("message", new JSONObject().put("subject", "Hi")));
        manager.apiClient.postPacket(packet);

        // Fetching from cursor 0 for Bob's mailbox id must return exactly the one posted packet.
        org.json.JSONArray forBob = manager.apiClient.fetchPackets(0, bob.getString("mailboxId"), false).getJSONArray("packets");
        assertEquals(1, forBob.length());
        assertEquals(packet.getString("id"), forBob.getJSONObject(0).getString("id"));
        // The sender's own mailbox id gets nothing back, since the packet was sealed for Bob's
        // mailbox.
        assertEquals(0, manager.apiClient.fetchPackets(0, alice.getString("mailboxId"), false).getJSONArray("packets").length());
    }
}
