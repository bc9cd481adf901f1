package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the restart block of Jetpack Compose's SaveableStateProvider: composes the keyed child again. */
public final class RestartLambda implements Function2 {
    private final BundleStateSaver holder;
    private final Object key;
    private final ComposableContent content;
    private final int changed;
    private final int kind;

    public RestartLambda(BundleStateSaver holder, Object key, ComposableContent content, int changed, int kind) {
        this.holder = holder;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        holder.save(key, content, (Composer) composer, RandomIdSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
