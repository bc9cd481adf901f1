package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** Drive jobs of Settings: connect (Google sign-in, token stored) and sync now, restore on a fresh install, cancel, disconnect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DriveJobsTest {
    private Context context;

    @Before
    public void freshProcess() throws Exception {
        StandInServer.start();
        context = RuntimeEnvironment.getApplication();
        reinstall();
    }

    /** A fresh install: no mailbox, no Drive token, no singletons, and none of the last install's Drive work (its delayed sync) left running. */
    private void reinstall() {
        // Shuts down the old DriveSync executor first, so its delayed sync cannot act on the next
        // test's state. The instance is nulled last so getInstance builds a new one.
        if (DriveSync.instance != null) DriveSync.instance.executor.shutdownNow();
        MailSyncManager manager = MailSyncManager.getInstance(context);
        // Every account is removed and the Drive prefs file is cleared; commit writes
        // synchronously, so nothing is left before the singletons are reset.
        for (Account2 account : AccountStore.getInstance(context).listAccounts()) {
            manager.removeAccount(account.id);
        }
        context.getSharedPreferences("ixvevio_mail_drive_v1", 0).edit().clear().commit();
        TestPhone.freshProcess();
        DriveSync.instance = null;
    }

    /** A mailbox created as the entry screen's "Create mailbox" does, with fresh recovery words. */
    private JSONObject createMailbox(String prefix) throws Exception {
        MailSyncController controller = new MailSyncController(context);
        String words = new MailboxViewModel(controller).generatePassphrase();
        // Runs MailActionTask directly through invokeSuspend. The returned account JSON supplies
        // the address, accountId and recoveryWords that the tests use later.
        return (JSONObject) new MailActionTask(controller, words, prefix + (System.nanoTime() % 100000000L), "Ann", "", null, 1)
                .invokeSuspend(Unit.INSTANCE);
    }

    /** Seals a mail to the active account and imports it as the sync does. */
    private void deliver(JSONObject to, String id, String subject) throws Exception {
        MailSyncManager manager = MailSyncManager.getInstance(context);
        String name = "sender" + System.nanoTime();
        // A throwaway sender with fresh keys. Its public profile is stored as a saved contact
        // before the envelope it seals is processed.
        JSONObject sender = new JSONObject().put("v", 1).put("accountId", "qm2_" + name).put("address", name + "@orvane.example")
                .put("displayName", name).put("mailboxId", "qmb_" + SecureMailCrypto.randomId(24)).put("crypto", SecureMailCrypto.generateKeys());
        manager.store.putContact(SecureMailCrypto.publicProfile(sender).put("saved", true).put("resolvedAt", System.currentTimeMillis()));
        JSONObject message = new JSONObject().put("v", 1).put("id", "mail_" + id).put("threadId", "thread_" + id)
                .put("senderAddress", sender.getString("address")).put("senderName", "Sender")
                .put("to", new JSONArray().put(to.getString("address"))).put("subject", subject).put("text", "Hello")
                .put("receivedAs", to.getString("address")).put("createdAt", System.currentTimeMillis());
        // Seals the message from the sender to the recipient's public profile.
        // processIncomingEnvelope must accept it, which puts the mail into the local store.
        JSONObject packet = SecureMailCrypto.sealPacket(sender, SecureMailCrypto.publicProfile(to), "thread_" + id, "mail-message",
                new JSONObject().put("message", message));
        assertTrue(manager.processIncomingEnvelope(manager.currentAccount(), packet).accepted);
    }

    /** Settings → Connect Google Drive: the sign-in screen's answer, as the screen gets it back. */
    private Intent signIn(String googleAccount) {
        // A null account is how the cancel test models a sign-in the user backed out of.
        GoogleSignIn.setAccount(googleAccount);
        // Creates the sign-in hub activity with the intent and takes the result intent it sets,
        // which is what a screen would receive back.
        Intent intent = GoogleSignInUtils.getSignInIntent2(context, DriveSignInHelper.buildSignInClient(context).d);
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, intent).create().get();
        return shadowOf(hub).getResultIntent();
    }

    /** The sign-in's account gets a Drive token, which the controller stores (its task label 10: connect, pull, sync). */
    private Object connect(Intent signInResult) throws Exception {
        String token = DriveSignInHelper.getDriveToken(context, DriveSignInHelper.getSignInResult(signInResult));
        return new MailDeviceTask(new MailSyncController(context), token, null, 10).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void connectAndSyncNowStoreEncryptedVaultOnDrive() throws Exception {
        JSONObject me = createMailbox("drive");
        String subject = "Quarterly figures " + System.nanoTime();
        deliver(me, "d" + System.nanoTime(), subject);

        assertEquals(Boolean.TRUE, connect(signIn(me.getString("address").replace("@", ".") + "@gmail.example")));
        assertTrue(DriveSync.getInstance(context).runSync(true));

        DriveVaultStore drive = DriveSync.getInstance(context).accountCrypto;
        JSONObject manifest = drive.findFileByName(DriveVaultStore.manifestName(me.getString("accountId")));
        assertNotNull(manifest);
        JSONObject manifestBody = new JSONObject(new String(drive.downloadFile(manifest.getString("id")), StandardCharsets.UTF_8));
        byte[] state = drive.downloadFile(manifestBody.getJSONObject("stateFile").getString("id"));
        assertTrue(state.length > 0);
        // ISO-8859-1 maps every byte to one character, so the contains checks scan the raw bytes
        // for the subject and the address in the clear.
        String stateText = new String(state, StandardCharsets.ISO_8859_1);
        assertFalse(stateText.contains(subject));
        assertFalse(stateText.contains(me.getString("address")));
        assertFalse(manifestBody.toString().contains(subject));
        // An empty drive.lastError means the sync recorded no failure.
        assertEquals("", DriveSync.getInstance(context).store.getSetting("drive.lastError", ""));
    }

    @Test
    public void freshInstallRecoveredFromTheWordsRestoresTheBackedUpMail() throws Exception {
        JSONObject me = createMailbox("vault");
        String id = "r" + System.nanoTime();
        deliver(me, id, "Keep this " + id);
        String google = me.getString("address").replace("@", ".") + "@gmail.example";
        connect(signIn(google));

        // After reinstall, label 13 with the recovery words brings the mailbox back without its
        // mail. The mail appears only once Drive is connected again.
        reinstall();
        new MailDeviceTask(new MailSyncController(context), me.getString("recoveryWords"), null, 13).invokeSuspend(Unit.INSTANCE);
        assertNull(MailSyncManager.getInstance(context).store.getMessage("mail_" + id));

        connect(signIn(google));
        JSONObject restored = MailSyncManager.getInstance(context).store.getMessage("mail_" + id);
        assertNotNull(restored);
        assertEquals("Keep this " + id, restored.optString("subject"));
    }

    /** Settings → Disconnect (the view model's driveDisconnect): the token is gone from the session and prefs, and Drive is off. */
    @Test
    public void disconnectClearsTheToken() throws Exception {
        JSONObject me = createMailbox("unlink");
        connect(signIn(me.getString("address").replace("@", ".") + "@gmail.example"));
        DriveSync drive = DriveSync.getInstance(context);
        assertTrue(drive.accountCrypto.isTokenValid());

        MailboxViewModel viewModel = new MailboxViewModel(new MailSyncController(context));
        // A one-element array lets the callback report completion; the loop pumps the main looper
        // until the callback runs, for at most 15 seconds.
        boolean[] done = {false};
        new MailActionDispatcher(viewModel, 22).invoke(new Action() {
            @Override
            public Object call() {
                done[0] = true;
                return Unit.INSTANCE;
            }
        });
        long end = System.currentTimeMillis() + 15_000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done[0]);
        assertEquals("Google Drive disconnected", viewModel.stateFlow.getValue().statusMessage);
        assertFalse(drive.accountCrypto.isTokenValid());
        assertFalse(drive.isDriveEnabled());
        assertEquals("", context.getSharedPreferences("ixvevio_mail_drive_v1", 0).getString("accessToken", ""));
    }

    @Test
    public void cancelledSignInLeavesDriveDisconnected() throws Exception {
        createMailbox("nodrive");
        try {
            // connect must throw; if it returns, the AssertionError fails the test.
            connect(signIn(null));
            throw new AssertionError("a cancelled sign-in connected Drive");
        } catch (IllegalStateException expected) {
            assertEquals("Google Sign-In was cancelled.", expected.getMessage());
        }
        DriveSync drive = DriveSync.getInstance(context);
        // After the failed connect, Drive must be off, the token invalid and the prefs must hold
        // no access token.
        assertFalse(drive.isDriveEnabled());
        assertFalse(drive.accountCrypto.isTokenValid());
        assertEquals("", context.getSharedPreferences("ixvevio_mail_drive_v1", 0).getString("accessToken", ""));
    }
}
