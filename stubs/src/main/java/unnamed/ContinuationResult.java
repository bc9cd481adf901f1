package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines.CancellableContinuationImpl (renamed ContinuationResult), built as
 * (resumeMode, delegate): resume(value) resumes it; dispatchOn/resumeOn(dispatcher) resume it with Unit
 * right there when the dispatcher is the one already running.
 */
public class ContinuationResult extends CancellableContinuationImpl {
    /** The continuation this one resumes; ExecutorDispatcher reads it as context to cancel its Job. */
    public final Continuation context;

    public ContinuationResult(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
        this.context = delegate;
    }

    public void resume(Object value) {
        resumeWith(value);
    }

    public void dispatchOn(CoroutineDispatcher dispatcher) {
        resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }

    public void resumeOn(CoroutineDispatcher dispatcher) {
        dispatchOn(dispatcher);
    }

    public void detachChild() {
        detachChild$kotlinx_coroutines_core();
    }
}
