package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines' default scheduler (renamed DefaultDispatcher), and is the base of the
 * other renamed dispatchers: every dispatch is handed to the kotlinx dispatcher that delegate() names.
 */
public class DefaultDispatcher extends CoroutineDispatcher {
    protected CoroutineDispatcher delegate() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate().dispatch(context, block);
    }

    /** Dispatches for a continuation's context (ExecutorDispatcher's fallback passes the continuation). */
    public void dispatch(kotlin.coroutines.Continuation continuation, Runnable block) {
        dispatch(continuation.getContext(), block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate().isDispatchNeeded(context);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        delegate().dispatchYield(context, block);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultDispatcher && delegate().equals(((DefaultDispatcher) other).delegate());
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public String toString() {
        return delegate().toString();
    }
}
