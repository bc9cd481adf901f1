package io.livekit.uniffi;

/**
 * Error for internal failures in the bindings.
 */
public final class InternalException extends Exception {
    /**
     * Checked, yet uniffiCloneHandle() throws it undeclared, so callers cannot catch it by this
     * type.
     */
    public InternalException(String message) {
        super(message);
    }
}
