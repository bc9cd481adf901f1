package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the CoroutineScope that Jetpack Compose's rememberCoroutineScope() answers, under
 * the alias UiScope: a scope of the given context (main-thread dispatcher and a supervisor job).
 */
public class UiScope implements CoroutineScope {
    private final CoroutineContext context;

    public UiScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
