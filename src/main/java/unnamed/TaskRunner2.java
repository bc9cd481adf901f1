/*
 * Callable whose work is chosen by kind. Kind 0 runs an AndroidFunctionMapping task at background
 * priority and posts a null result. Kinds 1 and 2, and every other value, resolve a value or
 * module name through Registry.INSTANCE.
 */
package unnamed;

import android.os.Binder;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner2 implements Callable {
    public final int kind;
    public final Object target;

    public TaskRunner2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    AndroidFunctionMapping androidFunctionMapping = (AndroidFunctionMapping) this.target;
                    AtomicBoolean atomicBoolean = androidFunctionMapping.cancelled;
                    // taskInvoked is set before the task runs, whether or not it then succeeds.
                    androidFunctionMapping.taskInvoked.set(true);
                    try {
                        // Priority 10 is Android's background thread priority.
                        android.os.Process.setThreadPriority(10);
                        try {
                            androidFunctionMapping.task.execute();
                        } catch (TaskFailure th) {
                            // A failure is only passed on when the task was not cancelled
                            if (!atomicBoolean.get()) {
                                throw th;
                            }
                        }
                        // This flushes any Binder commands the task left pending on this thread.
                        Binder.flushPendingCommands();
                    } catch (Throwable th2) {
                        // Any other failure, or a rethrown TaskFailure, marks the mapping
                        // cancelled before propagating, and the finally block still posts the null
                        // result.
                        try {
                            atomicBoolean.set(true);
                            throw th2;
                        } finally {
                            androidFunctionMapping.postResult(null);
                        }
                    }
                    androidFunctionMapping.postResult(null);
                    return null;
                }
            case 1:
                return Registry.INSTANCE.resolve(((ResultHolder) this.target).value);
            case 2:
                return Registry.INSTANCE.resolve(((ModelEventLogger) this.target).moduleName);
            default:
                return Registry.INSTANCE.resolve(((FirelogSettingsValue) this.target).value);
        }
    }
}
