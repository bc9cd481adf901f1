// Stand-in for Play services' com.google.android.gms.tasks.Continuation: turns a finished Task into
// the next result (DispatchHelper implements it, raw).
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
