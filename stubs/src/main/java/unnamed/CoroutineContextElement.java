package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin.coroutines.CoroutineContext.Element as the renamed code implements it: fold takes
 * (operation, initial), and get/minusKey take a ContextKey. The kotlin spellings hand on to these.
 */
public interface CoroutineContextElement extends CoroutineContext.Element {
    @Override
    ContextKey getKey();

    Object fold(Function2 operation, Object initial);

    CoroutineContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    @Override
    default Object fold(Object initial, Function2 operation) {
        return fold(operation, initial);
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return key instanceof ContextKey ? get((ContextKey) key) : null;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return key instanceof ContextKey ? minusKey((ContextKey) key) : this;
    }
}
