package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * Internet mail whose attachment the gateway removed; the thread's secure file request (MailActionDispatcher
 * kind 7, MailDeviceTask label 15) is mailed to the sender, and the file they upload reaches the thread.
 */
@RunWith(RobolectricTestRunner.class)
public class FileRequestTest {
    @After
    public void closeScreens() {
        // Closes the test phone's screens after each test.
        TestPhone.close();
    }

    @Test
    public void requestFromTheThreadIsMailedAndTheUploadedFileReachesIt() throws Exception {
        StandInServer.start();
        TestPhone.freshProcess();
        Context context = RuntimeEnvironment.getApplication();
        MailSyncManager manager = MailSyncManager.getInstance(context);
        // One nanoTime value suffixes the account, sender, mail id, thread id and subject, so text
        // waits and lookups match only this run's mail.
        long n = System.nanoTime();
        JSONObject ann = TestPhone.account("ann" + n, "Ann", "brightpost.example");
        // Ann's address is registered with the server before she is saved as the phone's account.
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(ann));
        manager.saveAccount(ann);
        String sender = "carol" + n + "@example.net";
        // The attachment has only a name and no content; the thread screen later reports it as
        // removed by the gateway.
        StandInServer.internetMail(new JSONObject().put("v", 1).put("id", "mail_req" + n).put("threadId", "thread_req" + n).put("senderAddress", sender)
                .put("to", new JSONArray().put(ann.getString("address"))).put("subject", "Invoice " + n).put("text", "See attached")
                .put("attachments", new JSONArray().put(new JSONObject().put("name", "invoice.pdf"))).put("createdAt", System.currentTimeMillis()));
        // Pulls the internet mail into the store before the screen opens, so the thread is listed
        // when the test waits for it.
        manager.syncNow();
        ComposeContentView view = TestPhone.start(null);
        TestPhone.waitFor(view, "Invoice " + n, true);
        TestPhone.tap(view, "Invoice " + n);
        TestPhone.waitFor(view, "The mail gateway removed 1 attachment(s): invoice.pdf.", true);
        TestPhone.tap(view, "Request secure file");

        // The reply goes out through the outbox and the internet gateway, with the request link.
        TestPhone.await(() -> new JSONArray(manager.store.getSetting("fileRequestClaims", "[]")).length() == 1 && !StandInServer.externalMail().isEmpty());
        // Exactly one claim exists by now, so index 0 is the request just made; its url is what
        // the reply must carry.
        JSONObject claim = new JSONArray(manager.store.getSetting("fileRequestClaims", "[]")).getJSONObject(0);
        JSONObject reply = StandInServer.externalMail().get(0).getJSONObject("message");
        assertEquals("Re: Invoice " + n, reply.getString("subject"));
        assertTrue(reply.toString().contains(sender));
        // JSON text escapes slashes as \/, so they are unescaped before looking for the url in the
        // reply.
        assertTrue(reply.toString().replace("\\/", "/").contains(claim.getString("url")));

        // The internet sender uploads the file sealed with the request link's key; the drain the request scheduled adds it to the
        // thread, and the phone opens the link and stores the file.
        assertEquals(200, TestPhone.upload(claim.getString("url"), "invoice.txt", ("Invoice " + n + " total 40").getBytes(StandardCharsets.UTF_8)));
        // The secure file row appears in the open thread once the upload is drained in.
        TestPhone.waitFor(view, "Secure file", true);
        // Polls until the mail's last attachment reaches the received state.
        TestPhone.await(() -> "received".equals(secureFile(manager, "mail_req" + n).optString("state")));
        // Reads the stored bytes from LocalStore(context, 19) by the attachment id and compares
        // them with the uploaded text.
        assertEquals("Invoice " + n + " total 40", new String(new LocalStore(context, 19).readBlob(secureFile(manager, "mail_req" + n).getString("id")), StandardCharsets.UTF_8));

        // A second request on the same mail is not made again.
        TestPhone.tap(view, "Secure file already requested");
        // Still only the first reply in the server's external mail: tapping the already-requested
        // button sends nothing new.
        assertEquals(1, StandInServer.externalMail().size());
        // After the upload, the single claim's status is claimed.
        assertEquals("claimed", new JSONArray(manager.store.getSetting("fileRequestClaims", "[]")).getJSONObject(0).getString("status"));
    }

    /**
     * Returns the last attachment entry of the stored message; with no attachments array
     * optJSONArray yields null and length() throws, and with an empty array the result is null.
     */
    private static JSONObject secureFile(MailSyncManager manager, String messageId) {
        JSONArray attachments = manager.store.getMessage(messageId).optJSONArray("attachments");
        return attachments.optJSONObject(attachments.length() - 1);
    }
}
