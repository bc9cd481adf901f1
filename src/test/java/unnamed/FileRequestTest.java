package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** Job 19: a secure file request to an internet sender (MailDeviceTask label 15), the reply mail, and the claim once the file is uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileRequestTest {
    @Test
    public void requestIsMailedAndTheUploadedFileReachesTheThread() throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        MailSyncManager manager = MailSyncManager.getInstance(context);
        long n = System.nanoTime();
        JSONObject ann = TestPhone.account("ann" + n, "Ann", "brightpost.example");
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(ann));
        manager.saveAccount(ann);
        MailSyncController controller = new MailSyncController(context);
        controller.openMailbox(ann.getString("address"));
        String sender = "carol" + n + "@example.net";
        manager.store.putMessage(new JSONObject().put("id", "mail_req" + n).put("threadId", "thread_req" + n).put("direction", "incoming")
                .put("senderAddress", sender).put("to", new JSONArray().put(ann.getString("address"))).put("receivedAs", ann.getString("address"))
                .put("subject", "Invoice " + n).put("text", "See attached").put("attachmentNotice", "1 attachment was removed.")
                .put("createdAt", System.currentTimeMillis()));

        new MailDeviceTask(controller, "mail_req" + n, null, 15).invokeSuspend(Unit.INSTANCE);

        JSONObject claim = new JSONArray(manager.store.getSetting("fileRequestClaims", "[]")).getJSONObject(0);
        assertTrue(claim.getString("id").startsWith("qfd_"));
        // The reply goes out through the outbox and the internet gateway.
        JSONObject reply = null;
        for (long end = System.currentTimeMillis() + 20_000; reply == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
            for (JSONObject mail : StandInServer.externalMail()) {
                if (("Re: Invoice " + n).equals(mail.getJSONObject("message").optString("subject"))) reply = mail.getJSONObject("message");
            }
        }
        assertTrue(reply != null);
        assertTrue(reply.toString().contains(sender));
        assertTrue(reply.toString().replace("\\/", "/").contains(claim.getString("url")));

        // The internet sender uploads the encrypted file through the request page.
        HttpURLConnection upload = (HttpURLConnection) new URL("https://files.relay.example/mail/v1/file-request/blob/" + claim.getString("id")).openConnection();
        upload.setRequestMethod("PUT");
        upload.setDoOutput(true);
        try (OutputStream out = upload.getOutputStream()) {
            out.write("QEYETF2\nsealed".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, upload.getResponseCode());

        // The drain the request scheduled polls the claim every few seconds and adds the file once it is uploaded.
        long end = System.currentTimeMillis() + 20_000;
        while (manager.hasPendingFileClaims() && System.currentTimeMillis() < end) Thread.sleep(100);
        JSONArray attachments = manager.store.getMessage("mail_req" + n).getJSONArray("attachments");
        JSONObject file = attachments.getJSONObject(attachments.length() - 1);
        assertEquals("https://files.relay.example/mail/v1/file-request/blob/" + claim.getString("id"), file.getString("url"));
        assertTrue(file.getBoolean("externalSecure"));
        assertEquals("claimed", new JSONArray(manager.store.getSetting("fileRequestClaims", "[]")).getJSONObject(0).getString("status"));
    }
}
