/*
 * Continuation whose handleJobException returns false for every throwable, so it reports no
 * exception as handled.
 */
package unnamed;

public final class NoOpExceptionHandler extends SuspendedContinuation {

    public NoOpExceptionHandler(CoroutineScopeContext delegate, ResumeTarget continuation) {
        super(delegate, continuation);
    }

    @Override()
    public final boolean handleJobException(Throwable th) {
        return false;
    }

}
