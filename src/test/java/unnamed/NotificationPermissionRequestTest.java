package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.ixvevio.mail.MainActivity;

import org.json.JSONObject;
import stubs.server.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Android 13+: once a mailbox is signed in with notifications on, the main screen asks for POST_NOTIFICATIONS. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionRequestTest {
    @Before
    public void startServer() throws Exception {
        // Reset before the server starts so no store or manager from an earlier test's application
        // is reused.
        TestPhone.freshProcess();
        StandInServer.start();
    }

    @Test
    public void signedInMailboxAsksForThePostNotificationsPermission() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // nanoTime makes the local part differ between runs, so the claim does not meet a name
        // already taken.
        String name = "notify" + System.nanoTime();
        JSONObject account = TestPhone.account(name, name, "orvane.example");
        MailSyncManager manager = MailSyncManager.getInstance(context);
        // Claimed on the server and then saved, so MainActivity starts with a signed-in mailbox.
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        manager.saveAccount(account);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        ComposeContentView view = (ComposeContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The system's permission screen is started for the activity's result.
        Intent asked = null;
        // Up to 200 rounds of 50 ms, about 10 seconds. Each round idles the main looper and lays
        // out at 480 by 1600 so pending composition and the request can run, and the loop stops as
        // soon as a started activity is seen.
        for (int i = 0; i < 200 && asked == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            view.layoutNow(480, 1600);
            asked = shadowOf(activity).peekNextStartedActivity();
        }
        assertNotNull(asked);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
    }
}
