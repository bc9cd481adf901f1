/*
 * Callback that clears its job and continuation on success and resumes the continuation with a
 * failure on error.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultHolder
extends ResultCallback {
    public ContinuationResult resultSink;
    public Function1 job;

    public ResultHolder() {
    }

    @Override
    public final void onSuccess() {
        this.job = null;
        this.resultSink = null;
    }

    @Override
    public final void onFailure(Throwable catchLog) {
        // Does nothing when there is no sink, and keeps both references after resuming.
        ContinuationResult continuationResult = this.resultSink;
        if (continuationResult != null) {
            Object object = ResultChecks.createFailure(catchLog);
            continuationResult.resumeWith(object);
        }
    }
}
