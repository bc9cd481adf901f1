// Stand-in for AndroidX biometric's BiometricFragment (renamed PromptFragment): a headless fragment
// that shows the platform BiometricPrompt (API 28+) or the device-credential screen, reports the
// outcome to the view model's callback on its executor and then removes itself.
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

public class PromptFragment extends BaseFragment {
    public PromptViewModel viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private CancellationSignal cancellation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity activity = getActivity();
        if (activity != null && viewModel == null) {
            viewModel = (PromptViewModel) new ViewModelProvider(activity.getStore(), activity.getFactory(), activity.getExtras())
                    .get(ClassKey.of(PromptViewModel.class));
        }
    }

    public HostActivity hostActivity() {
        return getActivity();
    }

    public boolean usesDeviceCredential() {
        return viewModel.promptConfig != null && AuthenticatorFlags.allowsDeviceCredential(viewModel.promptConfig.allowedAuthenticators);
    }

    public void launchConfirmCredential() {
        BaseActivity activity = getActivity();
        KeyguardManager keyguard = activity == null ? null : activity.getSystemService(KeyguardManager.class);
        CharSequence title = viewModel.promptConfig == null ? null : viewModel.promptConfig.title;
        Intent intent = keyguard == null ? null : keyguard.createConfirmDeviceCredentialIntent(title, viewModel.credentialText);
        if (intent == null) {
            // 14: ERROR_NO_DEVICE_CREDENTIAL
            finish(14, "No device credential is set up", false);
            return;
        }
        viewModel.awaitingResult = true;
        activity.startActivityForResult(intent, 1);
    }

    public void showPrompt() {
        BaseActivity activity = getActivity();
        PromptConfig config = viewModel.promptConfig;
        // This stub always builds the platform BiometricPrompt and has no fingerprint-dialog path
        // for releases before API 28, unlike AndroidX BiometricFragment.
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity).setTitle(config.title);
        builder.setAllowedAuthenticators(config.allowedAuthenticators);
        // A negative button is not allowed together with the device credential.
        if (!AuthenticatorFlags.allowsDeviceCredential(config.allowedAuthenticators)) {
            builder.setNegativeButton(config.negativeText, viewModel.executor, (dialog, which) ->
                    // 13: ERROR_NEGATIVE_BUTTON
                    finish(13, config.negativeText, true));
        }
        cancellation = new CancellationSignal();
        viewModel.awaitingResult = true;
        builder.build().authenticate(cancellation, viewModel.executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                finish(errorCode, errString, true);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                viewModel.awaitingResult = false;
                removeSelf();
                viewModel.callback.onAuthenticationSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                viewModel.callback.onAuthenticationFailed();
            }
        });
    }

    /** Reports an error to the callback (on the executor unless already there) and goes away. */
    void finish(int errorCode, CharSequence message, boolean onExecutor) {
        viewModel.awaitingResult = false;
        removeSelf();
        if (onExecutor || viewModel.executor == null) {
            viewModel.callback.onAuthenticationError(errorCode, message);
        } else {
            viewModel.executor.execute(() -> viewModel.callback.onAuthenticationError(errorCode, message));
        }
    }

    private void removeSelf() {
        if (fragmentManager != null) {
            new BackStackTransaction(fragmentManager).remove(this).commitInternal(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }
}
