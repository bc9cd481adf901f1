/*
 * Checks that sharing text, a subject and a file into MainActivity opens a pre-filled compose
 * screen whose autosaved draft carries the shared text and the stored signature. The account is
 * registered and the signature set through MailSyncManager before the activity is built with the
 * SEND intent. The test then polls the screen's texts until the autosave reports and reads the
 * draft back from the store.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.ixvevio.mail.MainActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Share-in: a SEND intent with text and a file opens the compose screen pre-filled, the signature appended. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntoComposeTest {
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void sharedTextAndFileOpenComposeWithTheSignature() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = "share" + System.nanoTime();
        JSONObject account = TestPhone.account(name, name, "orvane.example");
        MailSyncManager manager = MailSyncManager.getInstance(context);
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        manager.saveAccount(account);
        // Set before the activity starts, so compose has it when it opens.
        manager.store.setSetting("compose.signature", "Sent from the pier");

        Intent share = new Intent(context, MainActivity.class).setAction(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Tides").putExtra(Intent.EXTRA_TEXT, "Look at this tide table").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/42"));
        // Built directly rather than through TestPhone.start, so the view isn't recorded for
        // closing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        ComposeContentView view = (ComposeContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = null;
        // Polls every 50 ms for at most 200 rounds, about 10 s, until Draft saved shows; running
        // out isn't a failure by itself, the assertions below decide.
        for (int i = 0; i < 200 && (texts == null || !texts.contains("Draft saved")); i++) {
            Thread.sleep(50);
            texts = TestPhone.texts(view);
        }
        assertTrue(texts.toString(), texts.contains("New message"));
        assertTrue(texts.toString(), texts.contains("Tides"));
        // 42, the stream's last path segment, must show as a text.
        assertTrue(texts.toString(), texts.contains("42"));
        // The body editor's text is what the screen's autosave stored.
        String html = "";
        // Picks the draft by the shared subject; with several, the last one listed wins, and with
        // none html stays empty and the checks fail.
        for (JSONObject draft : manager.store.listDrafts()) {
            if ("Tides".equals(draft.optString("subject"))) html = draft.optString("html");
        }
        assertTrue(html, html.contains("Look at this tide table"));
        assertTrue(html, html.contains("Sent from the pier"));
    }
}
