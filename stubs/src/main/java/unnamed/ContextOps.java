package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlin.coroutines' CoroutineContext.Element default methods (renamed ContextOps):
 * lookup, removal and combination for a single context element; hands on to the Kotlin stdlib.
 */
public final class ContextOps {
    private ContextOps() {
    }

    public static CoroutineContextElement get(CoroutineContextElement element, ContextKey key) {
        return (CoroutineContextElement) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext minusKey(CoroutineContextElement element, ContextKey key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContextElement element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
