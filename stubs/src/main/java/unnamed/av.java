package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx.coroutines.CancellableContinuationImpl under its obfuscated name (the same as
 * ContinuationResult): av(mode, delegate),
 * t() is initCancellability, q() getResult, f(value) resumes with a value.
 */
public final class av extends ContinuationResult {
    public av(int resumeMode, Continuation delegate) {
        super(resumeMode, delegate);
    }

    public void t() {
        initCancellability();
    }

    public Object q() {
        return getResult();
    }

    public void f(Object value) {
        resumeWith(value);
    }
}
