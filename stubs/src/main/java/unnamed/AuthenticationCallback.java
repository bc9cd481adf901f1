// Stand-in for AndroidX biometric's BiometricPrompt.AuthenticationCallback: the outcome of a prompt.
package unnamed;

public abstract class AuthenticationCallback {
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    public void onAuthenticationSucceeded(Object result) {
    }

    public void onAuthenticationFailed() {
    }
}
