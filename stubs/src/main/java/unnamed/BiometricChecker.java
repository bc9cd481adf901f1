// Stand-in for AndroidX biometric's BiometricManager (renamed BiometricChecker): whether weak
// biometrics can authenticate, answered by the platform BiometricManager (0 = success).
package unnamed;

import android.hardware.biometrics.BiometricManager;

public class BiometricChecker {
    public final BiometricInjector injector;

    public BiometricChecker(BiometricInjector injector) {
        this.injector = injector;
    }

    public int canAuthenticate() {
        // Only the platform service is asked, with no FingerprintManager fallback as AndroidX has.
        BiometricManager manager = injector.context.getSystemService(BiometricManager.class);
        if (manager == null) {
            // BIOMETRIC_ERROR_HW_UNAVAILABLE
            return 1;
        }
        return manager.canAuthenticate(AuthenticatorFlags.BIOMETRIC_WEAK);
    }
}
