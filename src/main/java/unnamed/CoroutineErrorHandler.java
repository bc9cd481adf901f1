/*
 * Exception handler registered under the given context key. Its handleException does nothing, so
 * any exception routed to it is dropped.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends SuspendHandler implements ExceptionHandler {
    public CoroutineErrorHandler(ContextKey contextKey) {
        super(contextKey);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
