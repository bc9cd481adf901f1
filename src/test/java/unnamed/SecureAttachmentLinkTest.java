package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.ixvevio.mail.GateActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** Job 19: a QEYETF2 file-page link opened through GateActivity is decrypted, checked and handed to a viewer. */
@RunWith(RobolectricTestRunner.class)
public class SecureAttachmentLinkTest {
    private static final SecureRandom RANDOM = new SecureRandom();

    private static String b64url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static byte[] gcm(byte[] key, byte[] iv, byte[] aad, byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        if (aad != null) cipher.updateAAD(aad);
        return cipher.doFinal(plain);
    }

    /** Seals content into a QEYETF2 container served as a relay blob; returns the file-page link carrying linkKey. */
    private static String serve(String name, byte[] content, byte[] key, byte[] linkKey, long expiresAt, boolean flipByte) throws Exception {
        String source = "https://files.relay.example/mail/v1/file-request/blob/qfd_" + SecureMailCrypto.randomId(24);
        String sha = SecureAttachments.sha256Hex(content);
        byte[] contentIv = new byte[12];
        byte[] headerIv = new byte[12];
        RANDOM.nextBytes(contentIv);
        RANDOM.nextBytes(headerIv);
        JSONObject header = new JSONObject().put("v", 2).put("cipher", "AES-256-GCM").put("name", name).put("type", "text/plain")
                .put("size", content.length).put("sha256", sha).put("expiresAt", expiresAt).put("contentIv", b64url(contentIv));
        byte[] sealedHeader = gcm(key, headerIv, "ixvevio-file-header-v2".getBytes(StandardCharsets.UTF_8), header.toString().getBytes(StandardCharsets.UTF_8));
        byte[] body = gcm(key, contentIv, null, content);
        if (flipByte) body[3] ^= 1;
        ByteBuffer container = ByteBuffer.allocate(8 + 12 + 4 + sealedHeader.length + body.length);
        container.put("QEYETF2\n".getBytes(StandardCharsets.UTF_8)).put(headerIv).putInt(sealedHeader.length).put(sealedHeader).put(body);
        StandInServer.putBlob(source, container.array());
        JSONObject payload = new JSONObject().put("v", 2).put("source", source).put("key", b64url(linkKey)).put("name", name)
                .put("type", "text/plain").put("size", content.length).put("sha256", sha).put("expiresAt", expiresAt);
        return "https://vaultmail.example/file#" + b64url(payload.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void openThroughGate(String link) throws Exception {
        GateActivity gate = Robolectric.buildActivity(GateActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get();
        assertTrue(gate.isFinishing());
        SecureAttachments.EXECUTOR.submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] newKey() {
        byte[] key = new byte[32];
        RANDOM.nextBytes(key);
        return key;
    }

    /** A fresh process: no store, account, manager or file roots left from another test's application. */
    @Before
    public void freshProcess() throws Exception {
        TestPhone.freshProcess();
        TestPhone.freshFiles();
    }

    @Test
    public void linkWithKeyOpensTheDecryptedFile() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        byte[] content = ("Quarterly figures " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        byte[] key = newKey();
        openThroughGate(serve("figures.txt", content, key, key, System.currentTimeMillis() + 3_600_000L, false));

        Intent viewer = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("text/plain", viewer.getType());
        assertEquals("content", viewer.getData().getScheme());
        assertTrue(viewer.getData().getPath().endsWith("/figures.txt"));
        assertArrayEquals(content, Files.readAllBytes(new File(app.getCacheDir(), "secure-files/figures.txt").toPath()));
        assertEquals("File ready.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With no browser to fall back on (no app but this one's GateActivity takes the link, and it is
     * left out here), a refused link leaves no file and shows the app's message.
     */
    @Test
    public void wrongKeyChangedByteOrExpiredLinkIsRefused() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).checkActivities(true);
        Shadows.shadowOf(app.getPackageManager()).clearIntentFilterForActivity(new ComponentName(app, GateActivity.class));
        byte[] content = "Secret plan".getBytes(StandardCharsets.UTF_8);
        byte[] key = newKey();
        long later = System.currentTimeMillis() + 3_600_000L;

        openThroughGate(serve("wrong-key.txt", content, key, newKey(), later, false));
        openThroughGate(serve("changed.txt", content, key, key, later, true));
        openThroughGate(serve("expired.txt", content, key, key, System.currentTimeMillis() - 600_000L, false));

        assertEquals("This secure attachment link has expired.", ShadowToast.getTextOfLatestToast());
        for (String name : new String[] {"wrong-key.txt", "changed.txt", "expired.txt"}) {
            assertFalse(new File(app.getCacheDir(), "secure-files/" + name).exists());
        }
        for (Intent started; (started = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals("https", started.getData().getScheme());
        }
        assertFalse(ShadowToast.showedToast("File ready."));
    }
}
