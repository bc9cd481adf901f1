/*
 * Applies a successful biometric check to the activity's states. invoke only forwards to onSuccess
 * and returns Unit so that it can serve as an action.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;

/**
 * Biometric success for the main activity. Kind 0 (the app lock) unlocks the app; kind 1 (turning
 * the lock on in settings) marks the lock enabled, with the app left unlocked.
 */
public final class BiometricSuccessCallback implements Action {
    public final MainActivity activity;
    public final int kind;

    public BiometricSuccessCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onSuccess() {
        if (kind == 1) {
            activity.biometricLockEnabled.setValue(Boolean.TRUE);
        }
        // The earlier failure message is cleared and the app is unlocked for both kinds. Only kind
        // 1 also flips the enabled flag.
        activity.biometricResult.setValue(null);
        activity.biometricLocked.setValue(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        onSuccess();
        return kotlin.Unit.INSTANCE;
    }
}
