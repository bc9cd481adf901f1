/*
 * Gives each instance its own coroutine scope, whose context combines a shared error handler, a
 * default dispatcher, a fixed context element and a new ChildJob with no parent. The parent field
 * is only stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds a coroutine scope built with a shared error handler.
 */
public final class ScopeHolder {

    public final ViewRef parent;
    public final CoroutineScope scope;

    public static final CoroutineErrorHandler initialState;

    static {
        Empty st = Empty.HANDLER_KEY;
        initialState = new CoroutineErrorHandler(st);
    }

    public ScopeHolder(ViewRef parent) {
        this.parent = parent;
        this.scope = CoroutineScopeKt.CoroutineScope(
                ContextUtils.combine(initialState, DispatcherDefaults.DEFAULT).plus(ContextDefaults.ELEMENT).plus(new ChildJob(null))
        );
    }
}
