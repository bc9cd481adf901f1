/*
 * Checks a vault backup round trip in a Robolectric process. It signs in a new Google account for
 * each run, puts a Drive token from the sign-in helper on a DriveVaultStore with a future expiry,
 * and writes two backups under one owner id and one set of recovery words. The restore must return
 * the second state, and a restore with one word changed must throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** With a Drive token for the signed-in Google account, the encrypted vault backs up, is replaced in place and restores. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DriveVaultRoundTripTest {
    /**
     * These six words serve both backups and the successful restore; the failing restore differs
     * only in the last word.
     */
    private static final String WORDS = "amber orbit candle meadow pilot river";

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void backupIsReplacedAndRestoredWithRecoveryWords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The nanoTime suffix makes each run sign in as a new account.
        String email = "vault" + System.nanoTime() + "@gmail.example";
        GoogleSignIn.setAccount(email);
        DriveVaultStore vault = new DriveVaultStore(context);
        vault.accessToken = DriveSignInHelper.getDriveToken(context, new GoogleSignInAccount(email));
        // 3,500,000 ms sets the expiry just under an hour ahead of now, alongside the token set by
        // hand.
        vault.expiresAt = System.currentTimeMillis() + 3_500_000L;

        vault.backupState("qm2_vaultowner", WORDS, new JSONObject().put("threads", 1), null);
        // The second backup carries threads=2 under the same owner, and the restore below must
        // return this one rather than the first.
        vault.backupState("qm2_vaultowner", WORDS, new JSONObject().put("threads", 2), null);

        JSONObject restored = vault.restoreState("qm2_vaultowner", WORDS);
        assertEquals(2, restored.getJSONObject("state").getInt("threads"));
        // The revision at the top of the restored object must equal the one inside its manifest.
        assertEquals(restored.getLong("revision"), restored.getJSONObject("manifest").getLong("revision"));
        // Changing only the last recovery word must make the restore fail with some exception.
        assertThrows(Exception.class, () -> vault.restoreState("qm2_vaultowner", "amber orbit candle meadow pilot ocean"));
    }
}
