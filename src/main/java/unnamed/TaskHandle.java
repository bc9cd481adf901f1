/*
 * Handle to a task: callback, listener, result, done state, cancel, retain.
 */
package unnamed;

public interface TaskHandle {
    TaskCallback getCallback();
    TaskCallback getListener();
    TaskResult getResult();
    boolean isDone();
    void cancel();
    TaskHandle retain();
}
