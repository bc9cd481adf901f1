/*
 * Runs a deferred action chosen by kind. Only kind 12 does anything: it casts target to
 * BiometricPromptHelper and value to DeliveryResult, so whoever posts it must pair them that way.
 * Every other kind does nothing.
 */
package unnamed;

/**
 * Runnable posted to the connection manager's handler. Kind 12 hands a binding outcome to
 * BiometricPromptHelper.dispatchEvent (its connection-callback role).
 */
public final class EncryptionState implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean flag;

    public EncryptionState(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((BiometricPromptHelper) target).dispatchEvent((DeliveryResult) value);
        }
    }
}
