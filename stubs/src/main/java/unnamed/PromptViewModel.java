// Stand-in for AndroidX biometric's BiometricViewModel (renamed PromptViewModel, also
// FingerprintViewModel): the prompt's settings, callback and dialog state, kept in the activity's
// view-model store (an androidx.lifecycle.ViewModel).
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public class PromptViewModel extends androidx.lifecycle.ViewModel {
    public Executor executor;
    public AuthenticationCallback callback;
    public PromptConfig promptConfig;
    public CharSequence credentialText;
    public boolean credentialFlowStarted;
    public boolean promptDelayed;
    public boolean awaitingResult;

    // Fingerprint dialog state (used before API 28).
    public MutableLiveValue cancelled;
    public MutableLiveValue errorHint;
    public MutableLiveValue helpHint;
    public String negativeText;
    public int previousState;
    public int state;

    public int getCredentialIntent() {
        return promptConfig != null ? promptConfig.allowedAuthenticators : AuthenticatorFlags.BIOMETRIC_WEAK;
    }

    /** 1 shows the fingerprint icon, 2 an error, 3 success; observers of errorHint follow it. */
    public void setState(int next) {
        if (errorHint == null) {
            errorHint = new MutableLiveValue();
        }
        previousState = state;
        state = next;
        postEvent(errorHint, Integer.valueOf(next));
    }

    public void cancelAuth(boolean fromUser) {
        if (cancelled == null) {
            cancelled = new MutableLiveValue();
        }
        postEvent(cancelled, Boolean.valueOf(fromUser));
        if (fromUser && callback != null && executor != null) {
            CharSequence text = negativeText != null ? negativeText : (promptConfig != null ? promptConfig.negativeText : "Cancel");
            // 13: ERROR_NEGATIVE_BUTTON
            executor.execute(() -> callback.onAuthenticationError(13, text));
        }
    }

    public static void postEvent(MutableLiveValue live, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            live.setValue(value);
        } else {
            live.postValue(value);
        }
    }
}
