package unnamed;

public abstract class ThreadScopedHolder {
    public static final ThreadLocal perThreadInstance = new ThreadLocal();

    /**
     * Each thread creates its cache lazily on first call and reuses it afterwards; caches are
     * never shared between threads.
     */
    public static ThreadCache getForCurrentThread() {
        ThreadLocal threadLocal = perThreadInstance;
        ThreadCache threadCache = (ThreadCache) threadLocal.get();
        if (threadCache != null) {
            return threadCache;
        }
        ThreadCacheImpl threadCacheImpl = new ThreadCacheImpl(Thread.currentThread());
        threadLocal.set(threadCacheImpl);
        return threadCacheImpl;
    }
}
