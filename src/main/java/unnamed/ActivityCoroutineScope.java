/*
 * Returns the coroutine scope stored in a MainActivity's lifecycle registry and creates it on
 * first use. Creation takes no lock: each attempt builds a candidate scope and publishes it with
 * compare-and-set on the shared AtomicReference, so callers that race all return the one scope
 * that won.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;

public abstract class ActivityCoroutineScope {
    public static final LifecycleScope getOrCreateScope(MainActivity mainActivity) {
        LifecycleRegistry lifecycleRegistry = mainActivity.lifecycleRegistry;
        ScopeReference scopeReference = lifecycleRegistry.provider;
        while (true) {
            LifecycleScope scope = (LifecycleScope) ((AtomicReference) scopeReference.holder).get();
            if (scope != null) {
                return scope;
            }
            DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
            CoroutineContext plus = ContextFactory.create(new ScopeJob(null), MainDispatcherHolder.INSTANCE.context);
            LifecycleScope newScope = new LifecycleScope(lifecycleRegistry, plus);
            AtomicReference atomicReference = (AtomicReference) scopeReference.holder;
            while (true) {
                // Only the caller whose compare-and-set succeeds launches the scope's startup
                // coroutine. A caller that finds the slot already filled breaks to the outer loop,
                // reads the slot again and returns the winner's scope, dropping its own candidate.
                if (atomicReference.compareAndSet(null, newScope)) {
                    DefaultDispatcher defaultDispatcher2 = Dispatchers.DEFAULT;
                    Coroutines.launch(newScope, MainDispatcherHolder.INSTANCE.context, new MultiCaseCoroutine(newScope, null, 1), 2);
                    return newScope;
                } else if (atomicReference.get() != null) {
                    break;
                }
            }
        }
    }
}
