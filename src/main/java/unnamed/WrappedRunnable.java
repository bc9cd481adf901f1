/*
 * A Runnable wrapper whose kind picks how the task runs. Kind 0 runs it and passes any Exception
 * to f45.b instead of rethrowing it. Any other kind first sets the current thread's priority to 0
 * and lets failures propagate.
 */
package unnamed;

public final class WrappedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.kind = kind;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    f45.b("Executor", "Background execution failure.", e);
                    return;
                }
            default:
                android.os.Process.setThreadPriority(0);
                this.task.run();
                return;
        }
    }
}
