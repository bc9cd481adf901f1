/*
 * Gives each thread its own event loop. The loop is created on the first request as a
 * BlockingEventLoop bound to the calling thread and kept in a ThreadLocal, so later calls on that
 * thread return the same instance.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadScopedHolder {
    public static final ThreadLocal perThreadInstance = new ThreadLocal();

    public static EventLoop getForCurrentThread() {
        ThreadLocal threadLocal = perThreadInstance;
        EventLoop threadCache = (EventLoop) threadLocal.get();
        if (threadCache != null) {
            return threadCache;
        }
        BlockingEventLoop threadCacheImpl = new BlockingEventLoop(Thread.currentThread());
        threadLocal.set(threadCacheImpl);
        return threadCacheImpl;
    }
}
