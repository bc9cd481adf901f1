package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx.coroutines' executor-backed dispatcher base (ExecutorCoroutineDispatcher) under
 * its renamed name EventLoop, as ExecutorDispatcher extends it: dispatch a block for a continuation's
 * context, name the executor, and close it.
 */
public abstract class EventLoop implements Closeable {
    public abstract void dispatch(Continuation context, Runnable block);

    public abstract Executor getExecutor();

    @Override
    public abstract void close();
}
