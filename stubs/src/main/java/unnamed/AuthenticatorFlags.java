// Stand-in for AndroidX biometric's AuthenticatorUtils (renamed AuthenticatorFlags): reads the
// BiometricManager.Authenticators bits.
package unnamed;

public final class AuthenticatorFlags {
    public static final int BIOMETRIC_STRONG = 15;
    public static final int BIOMETRIC_WEAK = 255;
    public static final int DEVICE_CREDENTIAL = 32768;

    private AuthenticatorFlags() {
    }

    public static boolean allowsDeviceCredential(int authenticators) {
        return (authenticators & DEVICE_CREDENTIAL) != 0;
    }
}
