// Stand-in for AndroidX biometric's AuthenticatorUtils.isDeviceCredentialAllowed as
// FingerprintDialogFragment calls it (renamed CredentialUtils).
package unnamed;

public final class CredentialUtils {
    private CredentialUtils() {
    }

    public static boolean isDeviceCredentialAvailable(int authenticators) {
        return AuthenticatorFlags.allowsDeviceCredential(authenticators);
    }
}
