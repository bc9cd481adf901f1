package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's SaveableStateProvider DisposableEffect: registers the child's
 * registry under its key and, when the child leaves, keeps what it saved for that key.
 */
public final class RegistryEffect implements Function1 {
    private final BundleStateSaver holder;
    private final Object key;
    private final Value registry;
    private final int kind;

    public RegistryEffect(BundleStateSaver holder, Object key, Value registry, int kind) {
        this.holder = holder;
        this.key = key;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (holder.store.containsKey(key)) {
            throw new IllegalArgumentException("Key " + key + " was used multiple times ");
        }
        holder.valuesMap.remove(key);
        holder.store.put(key, registry);
        return ((DisposableScope) scope).onDispose((Runnable) () -> {
            if (holder.store.remove(key) == registry) {
                java.util.Map saved = registry.performSave();
                if (saved.isEmpty()) {
                    holder.valuesMap.remove(key);
                } else {
                    holder.valuesMap.put(key, saved);
                }
            }
        });
    }
}
