/*
 * FutureCallback decorator that passes success or failure on to a delegate and then shuts down the
 * given thread pool. The executor is released after the first result is delivered.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends FutureCallback {
    public final FutureCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(FutureCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onSuccess(ContentSlot result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onSuccess(result);
        } finally {
            // In finally, so the pool is shut down even if the delegate throws; that exception
            // still propagates, and shutdown lets tasks already queued finish.
            executor.shutdown();
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailure(throwable);
        } finally {
            // Same rule on the failure path: the pool is shut down whether or not the delegate's
            // onFailure throws.
            executor.shutdown();
        }
    }
}
