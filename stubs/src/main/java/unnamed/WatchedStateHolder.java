package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Compose's FocusableNode: on a focus change it tells stateChangedCallback, pins
 * itself (registration) in the container its composition provides, invalidates its semantics,
 * tells its bounds observer and emits Focus/Unfocus interactions to flowHolder.
 */
public final class WatchedStateHolder implements FlowSource {
    public boolean active;
    public Function1 stateChangedCallback;
    public Function1 boundsObserver;
    public Registration registration;
    public NodeOwner owner;
    public SharedFlowHolder flowHolder;
    public SubscriptionToken pendingToken;
    public final CoroutineScope scope;
    public final List<InvalidationKey> invalidations = new ArrayList<>();
    public final Map<Object, Object> locals = new HashMap<>();

    public WatchedStateHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    @Override
    public Object localValue(Object key) {
        return locals.get(key);
    }

    /** Emits an interaction to the source without suspending (the source drops the oldest when full). */
    public void attachToken(SharedFlowHolder holder, Item token) {
        holder.tryEmit(token);
    }
}
