/*
 * Checks the biometric app lock in two situations under Robolectric. In the first, a device whose
 * BiometricManager reports no usable biometrics tries to turn the lock on; the lock must stay off
 * in the activity's live state and in the stored security preference. In the second, the app
 * starts with the lock already on; after one failed prompt, its Unlock button must prompt again,
 * and a recognised fingerprint must remove the button. Each test starts from a fresh process and
 * closes its screens afterwards, so singletons and open activities do not carry over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;

import com.ixvevio.mail.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** App lock: refused on a phone without fingerprint or face unlock; the locked start's Unlock button. */
@RunWith(RobolectricTestRunner.class)
public class AppLockSettingTest {
    /** A fresh process: no app singletons left over from tests run before in this JVM. */
    @Before
    public void freshProcess() {
        TestPhone.freshProcess();
    }

    /**
     * Runs after every test and undoes what TestPhone opened, the counterpart of freshProcess.
     */
    @After
    public void closeScreens() {
        TestPhone.close();
    }

    @Test
    public void appLockIsRefusedWhereTheDeviceHasNoBiometrics() {
        Context app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Runs the main-looper tasks posted during setup, so the activity's state has settled
        // before the switch is flipped.
        shadowOf(Looper.getMainLooper()).idle();

        // The settings switch's callback, as MainScreenContent joins it.
        new MailActionDispatcher(1, activity, MainActivity.class, "setAppLock", "setAppLock(Z)V", 0, 26).invoke(Boolean.TRUE);

        // Three places must agree: the message shown, the live flag and the stored preference. The
        // preference defaults to false when absent, so a key that was never written also passes.
        assertEquals("Set up fingerprint or face unlock in Android settings first.", activity.biometricResult.getValue());
        assertSame(Boolean.FALSE, activity.biometricLockEnabled.getValue());
        assertFalse(app.getSharedPreferences("ixvevio_mail_security", Context.MODE_PRIVATE).getBoolean("biometric_lock_enabled", false));
    }

    /** The locked start: after a prompt that gave up, Unlock prompts again, and a recognised fingerprint opens the app. */
    @Test
    public void unlockPromptsAgainAfterAFailedPrompt() {
        Context app = RuntimeEnvironment.getApplication();
        // Unlike apply, commit writes before it returns, so the stored lock is already on when the
        // activity starts.
        app.getSharedPreferences("ixvevio_mail_security", Context.MODE_PRIVATE).edit().putBoolean("biometric_lock_enabled", true).commit();
        ComposeContentView view = TestPhone.start(new Intent(app, MainActivity.class));
        // Ends the first prompt with a lockout error, which leaves the locked start and its Unlock
        // button on screen.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts.");
        TestPhone.tap(view, "Unlock");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertFalse(TestPhone.texts(view).contains("Unlock"));
    }
}
