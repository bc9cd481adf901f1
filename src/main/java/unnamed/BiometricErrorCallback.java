/*
 * Writes the failure message into the activity's biometricResult state, turning a null message
 * into an empty string. kind is not consulted, so both kinds behave the same.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Biometric failure for the main activity: the message becomes the biometric result the screen
 * shows. The lock state is left as it is (kind 0 stays locked, kind 1 stays disabled).
 */
public final class BiometricErrorCallback implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public BiometricErrorCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        activity.biometricResult.setValue(message == null ? "" : message.toString());
        return Unit.INSTANCE;
    }
}
