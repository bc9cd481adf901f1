// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource: the producer side
// of a Task, completing it once with a result or an exception.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // Throws a plain IllegalStateException where Play services throws its subclass
        // DuplicateTaskCompletionException.
        if (!task.finish(result, null)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception exception) {
        if (!task.finish(null, exception)) throw new IllegalStateException("Task is already complete");
    }
}
