// Stand-in for Play services' com.google.android.gms.tasks.Task: the result of an asynchronous call
// that completes once, with a result or an exception (completed through TaskCompletionSource).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    Task() {
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** The result; a failed task throws its exception wrapped in a RuntimeExecutionException. */
    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    /** The result; a failure of the given type is thrown as it is, any other failure wrapped. */
    public synchronized <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (complete && type.isInstance(exception)) throw type.cast(exception);
        return getResult();
    }

    /** Calls the listener once the task is complete (at once if it already is). */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Runs the listener at once on the calling thread; Play services posts a listener given
        // without an executor to the main thread.
        listener.onComplete(this);
        return this;
    }

    boolean finish(TResult value, Exception failure) {
        List<OnCompleteListener<TResult>> pending;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = failure;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Pending listeners run on the completing thread, such as the scanner's worker.
        for (OnCompleteListener<TResult> listener : pending) listener.onComplete(this);
        return true;
    }

    /** What getResult() throws for a failed task. */
    public static final class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }
}
