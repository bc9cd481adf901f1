package unnamed;

import java.util.concurrent.ThreadFactory;

// ThreadFactory that creates threads with a fixed name and configurable daemon behaviour.
public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String threadName;  // thread name to assign
    public final boolean daemon;

    public NamedDaemonThreadFactory(String name, boolean daemon) {
        this.threadName = name;
        this.daemon = daemon;
    }

    /**
     * Every thread this factory creates gets the same name, so names do not tell threads apart.
     */
    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, this.threadName);
        // Daemon threads do not keep the JVM alive when other threads exit.
        t.setDaemon(this.daemon);
        return t;
    }
}
