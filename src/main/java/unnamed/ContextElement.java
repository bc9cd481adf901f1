/*
 * Base for a coroutine context element that carries its own key; fold treats the element as a
 * one-item context, while minusKey, plus and get hand the work to ContextOps.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements CoroutineContextElement {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // As a single element, it folds by calling the operation once with the initial accumulator
        // and this element, and returns that result.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextOps.plus(this, context);
    }

    @Override
    public CoroutineContextElement get(ContextKey key) {
        return ContextOps.get(this, key);
    }

}
