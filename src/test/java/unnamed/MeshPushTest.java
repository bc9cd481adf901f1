package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixvevio.mail.sync.MailSyncService;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeshPushTest {
    /** Mail posted to the relay after the sync service's socket opened is pushed over /mesh and stored once. */
    @Test
    public void relayedMailArrivesOverMeshSocket() throws Exception {
        // Started first so the manager's ApiClient and the service have a server to reach.
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        JSONObject alice = TestPhone.account("alice", "alice", "brightpost.example");
        JSONObject bob = TestPhone.account("bob", "bob", "brightpost.example");
        MailSyncManager manager = MailSyncManager.getInstance(context);
        manager.saveAccount(bob);
        // Only Alice's public profile goes into Bob's store, marked saved and stamped with the
        // current time.
        manager.store.putContact(SecureMailCrypto.publicProfile(alice).put("saved", true).put("resolvedAt", System.currentTimeMillis()));

        // startCommand(0, 1) passes flags 0 and start id 1, which starts the service and so opens
        // its socket.
        ServiceController<MailSyncService> service = Robolectric.buildService(MailSyncService.class).create().startCommand(0, 1);
        // The relay sync that follows each socket open has finished, so nothing but the socket fetches after this.
        TestPhone.await(() -> manager.store.getLongSetting("sync.lastCompletedAt", 0L) > 0);

        JSONObject message = new JSONObject().put("v", 1).put("id", "mail_mesh").put("threadId", "thread_mesh")
                .put("senderAddress", "alice@brightpost.example").put("senderName", "Alice")
                .put("to", new JSONArray().put("bob@brightpost.example")).put("subject", "Over the mesh").put("text", "Hi")
                .put("receivedAs", "bob@brightpost.example").put("createdAt", System.currentTimeMillis());
        JSONObject packet = SecureMailCrypto.sealPacket(alice, SecureMailCrypto.publicProfile(bob), "thread_mesh", "mail-message",
                new JSONObject().put("message", message));
        // Posted through the relay, not the service, so the message can reach the store only by
        // being pushed to the open socket.
        manager.apiClient.postPacket(packet);

        TestPhone.await(() -> manager.store.getMessage("mail_mesh") != null);
        assertEquals("Over the mesh", manager.store.getMessage("mail_mesh").getString("subject"));
        // The packet id appearing in mesh.seen shows the socket path handled it; the setting is
        // read as a JSON array string, "[]" when unset.
        TestPhone.await(() -> manager.store.getSetting("mesh.seen", "[]").contains(packet.optString("id")));
        // Exactly one row in the thread shows the mail was stored once, not once per delivery
        // path.
        assertEquals(1, manager.store.listThreadMessages("thread_mesh").size());
        service.destroy();
    }
}
