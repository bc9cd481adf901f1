package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext.plus as a static call (renamed ContextFactory.create). */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static CoroutineContext create(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
