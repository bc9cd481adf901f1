/*
 * Bridges the prompt's two outcomes to the pending callbacks stored on BiometricPromptHelper. Each
 * handler clears the in-progress flag and both stored callbacks before running the one it took, so
 * a prompt delivers at most one result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The prompt callback of BiometricPromptHelper: success runs the success callback, an error hands
 * its message to the error callback. Either way the helper may prompt again.
 */
public final class BiometricAuthCallback extends AuthenticationCallback {
    public final BiometricPromptHelper helper;

    public BiometricAuthCallback(BiometricPromptHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAuthenticationSucceeded(Object result) {
        helper.inProgress = false;
        // The callback is read into a local before both fields are nulled. It therefore still
        // runs, and if it starts a new prompt, the fresh callbacks it stores are not wiped here.
        Object onSuccess = helper.successCallback;
        helper.successCallback = null;
        helper.errorCallback = null;
        if (onSuccess != null) {
            ((Function0) onSuccess).invoke();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        helper.inProgress = false;
        Object onError = helper.errorCallback;
        helper.successCallback = null;
        helper.errorCallback = null;
        if (onError != null) {
            ((Function1) onError).invoke(errString == null ? "" : errString.toString());
        }
    }
}
