// Stand-in for AndroidX biometric's BiometricPrompt.PromptInfo (renamed PromptConfig). R8 folded the
// builder values of BiometricPromptHelper.authenticate into its readers; they are kept here: title
// "Unlock Acme Inbox", negative button "Cancel", weak biometrics only.
package unnamed;

public final class PromptConfig {
    public final int kind;
    /**
     * Title, negative text and authenticators are fixed in this stub, unlike AndroidX PromptInfo,
     * where its Builder sets each one.
     */
    public final CharSequence title = "Unlock Acme Inbox";
    public final CharSequence negativeText = "Cancel";
    public final int allowedAuthenticators = AuthenticatorFlags.BIOMETRIC_WEAK;

    public PromptConfig(int kind) {
        this.kind = kind;
    }
}
