/*
 * Creates a CompleterRef future linked to a ResultCallback, then passes the callback to the
 * source's attachCompleter. An exception there completes the future exceptionally. A non-null
 * return value replaces the source class as the callback's type.
 */
package unnamed;

public abstract class FutureBridge {

    public static CompleterRef createFuture(final FutureSource futureSource) {
        final ResultCallback resultCallback = new ResultCallback();
        resultCallback.lock = new CompletionLock();
        final CompleterRef future = new CompleterRef(resultCallback);
        resultCallback.completer = future;
        resultCallback.type = futureSource.getClass();
        try {
            final Object attachCompleter = futureSource.attachCompleter(resultCallback);
            if (attachCompleter != null) {
                resultCallback.type = attachCompleter;
            }
        }
        catch (final Exception value) {
            future.setException(value);
        }
        return future;
    }
}
