/*
 * Error-reporter hook that resumes its stored continuation with Unit every time it is invoked,
 * whatever the cause, and returns false from onCancelling.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeWithUnit extends ErrorReporter {

    public final ContinuationResult continuation;

    public ResumeWithUnit(ContinuationResult c) {
        this.continuation = c;
    }

    @Override
    public final boolean onCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.continuation.resume(Unit.INSTANCE);
    }
}
