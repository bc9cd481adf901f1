package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/** A registered account's device subscribes its FCM token (Firebase set up from the bundled asset) at the mail server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushRegistrationTest {
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void deviceSubscribesItsTokenWithProof() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = "push" + System.nanoTime();
        JSONObject account = TestPhone.account(name, name, "orvane.example");
        MailSyncManager manager = MailSyncManager.getInstance(context);
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        manager.saveAccount(account);

        SyncIdentity.registerPushSubscription(context);

        String deviceId = manager.store.getString("sync.deviceId", "");
        String token = manager.store.getString("push.fcmToken", "");
        JSONObject subscription = null;
        for (JSONObject entry : StandInServer.pushSubscriptions()) {
            if (deviceId.equals(entry.getString("deviceId"))) subscription = entry;
        }
        assertEquals(account.getString("address"), subscription.getString("ownerAddress"));
        assertEquals(token, subscription.getString("token"));
        assertTrue(token.length() >= 80);
    }
}
