/*
 * Checks that an attachment listed in an incoming mail, but not carried in it, is fetched from its
 * sender, using one phone's sync against StandInServer. Alice's account posts a sealed
 * mail-message packet to this phone's account. After syncNow, the test polls Alice's mailbox until
 * a mail-file-request arrives naming that attachment and message. It then answers with the file's
 * chunks and syncs again. Finally it checks that the stored message marks the attachment received,
 * and that the blob read back matches the original bytes and their SHA-256.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * A mail attachment that is not yet on the phone is asked of its sender after a sync pass
 * (DirectFileTransfer's pending scan); the sender's answer, its file chunks, makes it whole here.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTransferTest {

    /** The first packet of this kind in the account's mailbox, opened with its keys: its payload, or null. */
    private static JSONObject received(MailSyncManager phone, JSONObject account, String kind) throws Exception {
        // Each call fetches the mailbox's packets again, so the await below keeps rescanning until
        // the request appears.
        JSONArray packets = phone.apiClient.fetchPackets(0, account.getString("mailboxId"), false).getJSONArray("packets");
        for (int i = 0; i < packets.length(); i++) {
            // Each packet is opened with the account's keys, and only its header, the envelope
            // holding kind and payload, is looked at.
            JSONObject envelope = (JSONObject) SecureMailCrypto.openMail(account, packets.getJSONObject(i),
                    new ArrayList<>(List.of(account.getString("mailboxId")))).header;
            if (kind.equals(envelope.optString("kind"))) return envelope.getJSONObject("payload");
        }
        // Null means no packet of that kind has arrived yet, and that is the condition the await
        // keeps retrying on.
        return null;
    }

    @Test
    public void anAttachmentIsAskedOfItsSenderAndArrivesWhole() throws Exception {
        TestPhone.freshProcess();
        TestPhone.freshFiles();
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MailSyncManager phone = MailSyncManager.getInstance(app);
        // System.nanoTime in the names makes the addresses new on every run, since the server is
        // shared with other tests.
        JSONObject me = TestPhone.account("me" + System.nanoTime(), "Me", "brightpost.example");
        JSONObject alice = TestPhone.account("alice" + System.nanoTime(), "Alice", "brightpost.example");
        // Alice's address is registered on the server so that her sealed mail and the phone's
        // request to her can pass through it.
        phone.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(alice));
        phone.saveAccount(me);
        // The file transfer of this phone's mailbox (an earlier test's sync thread may have made one for its own).
        DirectFileTransfer.instance = new DirectFileTransfer(app);

        byte[] file = new byte[70_000];
        // The fixed seed 19 gives the same bytes on every run, so a failure can be reproduced.
        new Random(19).nextBytes(file);
        // The attachment carries only metadata and the hash, with no file data in the mail, so the
        // phone has to ask the sender for it.
        JSONObject attachment = new JSONObject().put("id", "att_" + SecureMailCrypto.randomId(12)).put("transferId", "xfer_" + SecureMailCrypto.randomId(12))
                .put("name", "plan.pdf").put("type", "application/pdf").put("size", file.length).put("hash", SecureMailCrypto.sha256Hex(file));
        JSONObject message = new JSONObject().put("v", 1).put("id", "mail_" + SecureMailCrypto.randomId(18)).put("threadId", "thread_plan")
                .put("senderAddress", alice.getString("address")).put("senderName", "Alice").put("to", new JSONArray().put(me.getString("address")))
                .put("subject", "The plan").put("text", "Attached.").put("attachments", new JSONArray().put(attachment))
                .put("createdAt", System.currentTimeMillis());
        phone.apiClient.postPacket(SecureMailCrypto.sealPacket(alice, SecureMailCrypto.publicProfile(me), "thread_plan", "mail-message",
                new JSONObject().put("message", message)));
        phone.syncNow();

        // Waits for the phone's pending scan, run after the sync pass, to post its request into
        // Alice's mailbox.
        TestPhone.await(() -> received(phone, alice, "mail-file-request") != null);
        JSONObject request = received(phone, alice, "mail-file-request");
        assertEquals(attachment.getString("id"), request.getString("attachmentId"));
        assertEquals(message.getString("id"), request.getString("messageId"));

        // Alice's phone answers a file request with the file's chunks (SwitchingRunnable's sendAttachmentChunks).
        new MailSyncManager(app).sendFileChunks(alice, SecureMailCrypto.publicProfile(me), "thread_plan", message.getString("id"),
                new JSONObject(attachment.toString()).put("dataB64", Base64.encodeToString(file, Base64.NO_WRAP)));
        // The second sync receives the chunks that Alice's side posted.
        phone.syncNow();

        JSONObject stored = phone.store.getMessage(message.getString("id")).getJSONArray("attachments").getJSONObject(0);
        assertEquals("received", stored.getString("state"));
        // A new LocalStore on the same application reads the saved blob back from storage,
        // independent of phone.store.
        byte[] arrived = new LocalStore(app, 19).readBlob(attachment.getString("id"));
        assertArrayEquals(file, arrived);
        // The hash check ties the bytes that arrived back to the value the mail announced.
        assertEquals(attachment.getString("hash"), SecureMailCrypto.sha256Hex(arrived));
    }
}
