// Stand-in for AndroidX biometric's BiometricViewModel as FingerprintDialogFragment names it
// (renamed FingerprintViewModel).
package unnamed;

public class FingerprintViewModel extends PromptViewModel {
    public PromptConfig promptInfo;
}
