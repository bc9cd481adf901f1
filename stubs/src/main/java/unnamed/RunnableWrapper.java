package unnamed;

import android.util.Log;

/**
 * Stands in for the transport runtime's safe-logging runnable (renamed RunnableWrapper, a multi-case
 * class; MainThreadExecutor builds kind 0): runs the wrapped runnable and logs an exception it throws
 * instead of letting it end the executor's thread.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Exception e) {
            Log.e("Executor", "Background execution failure.", e);
        }
    }
}
