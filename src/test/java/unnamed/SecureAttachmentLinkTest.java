/*
 * Opens secure file-page links built by TestPhone.secureFile and checks what the app does with
 * them. GateActivity takes the VIEW intent and finishes at once, work then continues on
 * SecureAttachments.EXECUTOR, and the outcome reaches the main thread as a started activity and a
 * toast. A good link leaves the decrypted file under the cache's secure-files directory and starts
 * a content-URI viewer. Links tapped in an opened mail go to that path or to the browser, while a
 * wrong key, a changed byte or an expiry in the past leave no file. Each test starts from a fresh
 * process and file area and closes its screens afterwards.
 */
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

import com.ixvevio.mail.GateActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** A QEYETF2 file-page link opened through GateActivity is decrypted, checked and handed to a viewer. */
@RunWith(RobolectricTestRunner.class)
public class SecureAttachmentLinkTest {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Opens the link as a VIEW intent through GateActivity and waits until its outcome has been
     * delivered on the main thread.
     */
    private static void openThroughGate(String link) throws Exception {
        GateActivity gate = Robolectric.buildActivity(GateActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get();
        assertTrue(gate.isFinishing());
        // The empty task is awaited as a barrier behind the work the gate queued, then the main
        // looper is idled so posted results such as the viewer start and the toast run.
        SecureAttachments.EXECUTOR.submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 32 fresh bytes from SecureRandom on each call, so every link gets its own key.
     */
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

    @After
    public void closeScreens() {
        TestPhone.close();
    }

    @Test
    public void linkWithKeyOpensTheDecryptedFile() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        byte[] content = ("Quarterly figures " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        byte[] key = newKey();
        // The same key in both key positions, expiry one hour ahead (3,600,000 ms) and the flag
        // false make a link that opens.
        openThroughGate(TestPhone.secureFile("figures.txt", content, key, key, System.currentTimeMillis() + 3_600_000L, false));

        // Read from the application, since GateActivity has already finished by now.
        Intent viewer = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("text/plain", viewer.getType());
        assertEquals("content", viewer.getData().getScheme());
        assertTrue(viewer.getData().getPath().endsWith("/figures.txt"));
        // The bytes in cache/secure-files, under the link's file name, must equal the original
        // content exactly.
        assertArrayEquals(content, Files.readAllBytes(new File(app.getCacheDir(), "secure-files/figures.txt").toPath()));
        assertEquals("File ready.", ShadowToast.getTextOfLatestToast());
    }

    /** A tapped link in an opened mail: a secure file page opens its file in the app, another link in the browser (MailboxKt.MailLink). */
    @Test
    public void linksInAnOpenedMailOpenTheFileInTheAppOrTheBrowser() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MailSyncManager manager = MailSyncManager.getInstance(app);
        JSONObject ann = TestPhone.account("links" + System.nanoTime(), "Ann", "brightpost.example");
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(ann));
        manager.saveAccount(ann);
        byte[] key = newKey();
        String file = TestPhone.secureFile("plan.txt", "The plan".getBytes(StandardCharsets.UTF_8), key, key, System.currentTimeMillis() + 3_600_000L, false);
        // Stored directly as an incoming mail whose HTML holds two anchors: the secure file link
        // and an ordinary https link.
        manager.store.putMessage(new JSONObject().put("id", "mail_links").put("threadId", "thread_links").put("direction", "incoming")
                .put("senderAddress", "bob@example.net").put("subject", "Two links").put("createdAt", System.currentTimeMillis())
                .put("html", "<p><a href=\"" + file + "\">plan.txt</a> and <a href=\"https://example.org/x\">the site</a></p>"));
        ComposeContentView view = TestPhone.start(null);
        TestPhone.waitFor(view, "Two links", true);
        TestPhone.tap(view, "Two links");
        TestPhone.waitFor(view, "the site", true);
        // Cleared so the next started activity is the one the tap causes, not anything started
        // while the mail opened.
        Shadows.shadowOf(app).clearNextStartedActivities();

        TestPhone.tap(view, "plan.txt");
        // The file tap's result is awaited rather than checked at once.
        TestPhone.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent viewer = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("content", viewer.getData().getScheme());
        assertArrayEquals("The plan".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(app.getCacheDir(), "secure-files/plan.txt").toPath()));
        TestPhone.tap(view, "the site");
        // The ordinary link is handed on with its exact URI.
        assertEquals(Uri.parse("https://example.org/x"), Shadows.shadowOf(app).getNextStartedActivity().getData());
    }

    /**
     * With no browser to fall back on (no app but this one's GateActivity takes the link, and it is
     * left out here), a refused link leaves no file and shows the app's message.
     */
    @Test
    public void wrongKeyChangedByteOrExpiredLinkIsRefused() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities(true), starting an activity nothing handles fails as on a device,
        // and clearing GateActivity's filter leaves no app to take the links.
        Shadows.shadowOf(app).checkActivities(true);
        Shadows.shadowOf(app.getPackageManager()).clearIntentFilterForActivity(new ComponentName(app, GateActivity.class));
        byte[] content = "Secret plan".getBytes(StandardCharsets.UTF_8);
        byte[] key = newKey();
        long later = System.currentTimeMillis() + 3_600_000L;

        // The two key arguments differ here.
        openThroughGate(TestPhone.secureFile("wrong-key.txt", content, key, newKey(), later, false));
        // The flag set to true gives the changed-byte case.
        openThroughGate(TestPhone.secureFile("changed.txt", content, key, key, later, true));
        // Expiry ten minutes (600,000 ms) in the past.
        openThroughGate(TestPhone.secureFile("expired.txt", content, key, key, System.currentTimeMillis() - 600_000L, false));

        // Only the latest toast is checked, and it comes from the expired link because that link
        // was opened last.
        assertEquals("This secure attachment link has expired.", ShadowToast.getTextOfLatestToast());
        for (String name : new String[] {"wrong-key.txt", "changed.txt", "expired.txt"}) {
            assertFalse(new File(app.getCacheDir(), "secure-files/" + name).exists());
        }
        // Drains every started activity; each must be an https page and never a content viewer.
        for (Intent started; (started = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals("https", started.getData().getScheme());
        }
        assertFalse(ShadowToast.showedToast("File ready."));
    }
}
